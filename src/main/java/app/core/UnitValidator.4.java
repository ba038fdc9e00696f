package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UnitValidator extends LambdaBase implements Function1Base {
    public static final UnitValidator INSTANCE = new UnitValidator();

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Accepts only SizeUnit values. Null is rejected by the check above.
        return it instanceof SizeUnit;
    }

    public UnitValidator() {
        super(1);
    }
}
