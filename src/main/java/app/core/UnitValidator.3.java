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
        Intrinsics.checkNotNull(it, "it");
        // Accepts only SizeUnit instances. Null is rejected before the check.
        return it instanceof SizeUnit;
    }
}
