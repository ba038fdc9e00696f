package com.google.sdk_bmik;

import app.core.Function1Base;
import app.core.LambdaBase;
import app.core.Preconditions;
import app.core.Unit;

/**
 * Ignores its string, but still throws on null, so a null cannot pass through it silently.
 */
public final class NoOpStringCallback extends LambdaBase implements Function1Base {
    public static final NoOpStringCallback instance = new NoOpStringCallback();

    public NoOpStringCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotNullParameter(str, "it");
        return Unit.INSTANCE;
    }
}
