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
        Intrinsics.checkNotNullParameter(it, "it");
        // Accepts any SizeUnit instance; anything else returns false instead of throwing.
        return Boolean.valueOf(it instanceof SizeUnit);
    }
}
