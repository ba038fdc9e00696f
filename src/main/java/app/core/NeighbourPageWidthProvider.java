/*
 * JsonWritable holder for one non-null TimeDuration; given null, the constructor throws through
 * Intrinsics.checkNotNull before assigning the field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NeighbourPageWidthProvider implements JsonWritable {
    public final TimeDuration neighbourPageWidth;

    public NeighbourPageWidthProvider(TimeDuration neighbourPageWidth) {
        Intrinsics.checkNotNull(neighbourPageWidth, "neighbourPageWidth");
        this.neighbourPageWidth = neighbourPageWidth;
    }
}
