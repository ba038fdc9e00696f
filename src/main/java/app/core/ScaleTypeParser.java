/*
 * Function singleton that maps a scale name to its ScaleType constant.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaleTypeParser extends Lambda implements Function1 {
    public static final ScaleTypeParser INSTANCE = new ScaleTypeParser();

    public ScaleTypeParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Matching is exact and case-sensitive: "fit" gives FIT, while "Fit" or an unknown name
        // gives null. A null argument is rejected by the check below.
        String string = (String) value;
        Intrinsics.checkNotNullParameter(string, "string");
        if (Intrinsics.areEqual(string, "fill")) {
            return ScaleType.FILL;
        }
        if (Intrinsics.areEqual(string, "no_scale")) {
            return ScaleType.NO_SCALE;
        }
        if (Intrinsics.areEqual(string, "fit")) {
            return ScaleType.FIT;
        }
        if (Intrinsics.areEqual(string, "stretch")) {
            return ScaleType.STRETCH;
        }
        return null;
    }
}
