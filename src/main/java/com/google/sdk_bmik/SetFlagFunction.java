package com.google.sdk_bmik;

import app.core.BooleanRef;
import app.core.Function0;
import app.core.LambdaBase;
import app.core.Unit;

public final class SetFlagFunction extends LambdaBase implements Function0 {
    public final BooleanRef $nativeLoaded;

    public SetFlagFunction(BooleanRef booleanRef) {
        super(0);
        this.$nativeLoaded = booleanRef;
    }

    @Override // app.core.Function0
    public Object invoke() {
        // Only ever sets the shared flag to true; repeated calls leave it true.
        this.$nativeLoaded.value = true;
        return Unit.INSTANCE;
    }
}
