package com.google.sdk_bmik;

import app.core.Function1Base;
import app.core.LambdaBase;
import app.core.Preconditions;
import app.core.Unit;

/**
 * Shared stateless instance. A null string fails the precondition check, and any other value does
 * nothing.
 */
public final class NonNullStringLambda extends LambdaBase implements Function1Base {
    public static final NonNullStringLambda INSTANCE = new NonNullStringLambda();

    public NonNullStringLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        String value = (String) arg;
        Preconditions.checkNotNullParameter(value, "it");
        return Unit.INSTANCE;
    }
}
