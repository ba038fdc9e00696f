package com.google.sdk_bmik;

import app.core.Function1Base;
import app.core.LambdaBase;
import app.core.Unit;

public final class NoOpStringLambda extends LambdaBase implements Function1Base {
    /**
     * Shared one-argument lambda that ignores its argument and always returns Unit.
     */
    public static final NoOpStringLambda INSTANCE = new NoOpStringLambda();

    @Override
    public Object invoke(Object str) {
        return Unit.INSTANCE;
    }

    public NoOpStringLambda() {
        super(1);
    }
}
