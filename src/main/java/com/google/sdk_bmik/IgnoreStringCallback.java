package com.google.sdk_bmik;

import app.core.Function1Base;
import app.core.LambdaBase;
import app.core.Preconditions;
import app.core.Unit;

/**
 * Single-argument callback that ignores its string and returns Unit.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class IgnoreStringCallback extends LambdaBase implements Function1Base {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback();

    @Override
    public Object invoke(Object o) {
        // A null argument fails here rather than being silently accepted.
        Preconditions.checkNotNullParameter((String) o, "it");
        return Unit.INSTANCE;
    }

    public IgnoreStringCallback() {
        super(1);
    }
}
