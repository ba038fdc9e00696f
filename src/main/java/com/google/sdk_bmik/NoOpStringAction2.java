package com.google.sdk_bmik;

import app.core.Function1Base;
import app.core.LambdaBase;
import app.core.Preconditions;
import app.core.Unit;

/**
 * Ignores its string argument and returns Unit. It holds no state, so the single INSTANCE is
 * shared.
 */
public final class NoOpStringAction2 extends LambdaBase implements Function1Base {
    public static final NoOpStringAction2 INSTANCE = new NoOpStringAction2();

    public NoOpStringAction2() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        Preconditions.checkNotNullParameter((String) object, "it");
        return Unit.INSTANCE;
    }
}
