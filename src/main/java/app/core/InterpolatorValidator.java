/*
 * Type check for interpolator values: answers true only for a non-null value that is an
 * AnimationInterpolator.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InterpolatorValidator extends Lambda implements Function1 {
    public static final InterpolatorValidator INSTANCE = new InterpolatorValidator();

    public InterpolatorValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here instead of returning false.
        Intrinsics.checkNotNullParameter(obj, "it");
        return obj instanceof AnimationInterpolator;
    }
}
