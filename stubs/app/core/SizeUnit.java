// Stand-in for DivKit's size unit (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;

public enum SizeUnit {
    DP("dp"),
    SP("sp"),
    PX("px");

    /** The unit named by a JSON string ("dp", "sp" or "px"), or null for any other string. */
    public static final Function1<Object, SizeUnit> FROM_STRING = value -> {
        for (SizeUnit unit : values()) {
            if (unit.value.equals(value)) {
                return unit;
            }
        }
        return null;
    };

    private final String value;

    SizeUnit(String value) {
        this.value = value;
    }
}
