package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class UnitValidator extends LambdaBase implements Function1 {
    public static final UnitValidator INSTANCE = new UnitValidator();

    public UnitValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNull(it, "it");
        // Accepts only SizeUnit instances. Null is rejected before the check.
        return it instanceof SizeUnit;
    }
}
