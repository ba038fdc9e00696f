package com.google.sdk_bmik;

import app.core.Function0;
import app.core.LambdaBase;
import app.core.Unit;

/**
 * Shared instance whose invoke does nothing and returns Unit.
 */
public final class NoOpFunction extends LambdaBase implements Function0 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    public NoOpFunction() {
        super(0);
    }

    @Override // app.core.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
