// Stand-in for DivKit's animation interpolator (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;

public enum AnimationInterpolator {
    LINEAR("linear"),
    EASE("ease"),
    EASE_IN("ease_in"),
    EASE_OUT("ease_out"),
    EASE_IN_OUT("ease_in_out"),
    SPRING("spring");

    /** The interpolator named by a JSON string, or null for any other string. */
    public static final Function1<Object, AnimationInterpolator> FROM_STRING = value -> {
        for (AnimationInterpolator interpolator : values()) {
            if (interpolator.value.equals(value)) {
                return interpolator;
            }
        }
        return null;
    };

    private final String value;

    AnimationInterpolator(String value) {
        this.value = value;
    }
}
