package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UnitValidator extends LambdaBase implements Function1Base {
    public static final UnitValidator INSTANCE = new UnitValidator();

    public UnitValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Accepts any SizeUnit instance; anything else returns false instead of throwing.
        return Boolean.valueOf(it instanceof SizeUnit);
    }
}
