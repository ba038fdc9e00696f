package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Predicate that returns true only when the value is a wy.d instance.
 */
public final class TargetValidator extends zd1 implements Function1 {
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
