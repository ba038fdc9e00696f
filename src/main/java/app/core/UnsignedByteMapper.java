/*
 * Singleton Kotlin one-argument function that maps a ColorValue to its lowest eight bits. For
 * example, 0xFF336699 gives 0x99, which is 153.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnsignedByteMapper extends Lambda implements Function1 {
    public static final UnsignedByteMapper INSTANCE = new UnsignedByteMapper();

    @Override
    public final Object invoke(Object o) {
        return ((ColorValue) o).value & 0xff;
    }

    public UnsignedByteMapper() {
        super(1);
    }
}
