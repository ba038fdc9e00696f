package com.google.sdk_bmik;

import app.core.Function0;
import app.core.LambdaBase;
import app.core.Unit;

/**
 * Shared instance that does nothing and returns Unit; reuse instance rather than creating new
 * ones.
 */
public final class NoOpAction extends LambdaBase implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
