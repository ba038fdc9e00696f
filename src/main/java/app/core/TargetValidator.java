/*
 * Function1 that rejects null and then returns true only for wy.d values. For example, a wy.d
 * constant gives true and a String gives false. Action.targetTemplate wraps it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TargetValidator extends Lambda implements Function1 {
    public static final TargetValidator INSTANCE = new TargetValidator();

    public TargetValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof wy.d;
    }
}
