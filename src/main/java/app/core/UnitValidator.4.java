package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class UnitValidator extends LambdaBase implements Function1 {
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
