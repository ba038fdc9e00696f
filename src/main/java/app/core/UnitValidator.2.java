package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitValidator extends Lambda implements Function1 {
    public static final UnitValidator INSTANCE = new UnitValidator();

    public UnitValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // Null is rejected by the check, and any object that is not a SizeUnit yields false.
        Intrinsics.checkNotNull(it, "it");
        return Boolean.valueOf(it instanceof SizeUnit);
    }
}
