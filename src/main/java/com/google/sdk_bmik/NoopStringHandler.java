package com.google.sdk_bmik;

import app.core.Function1Base;
import app.core.LambdaBase;
import app.core.Preconditions;

import app.core.hu2;

/**
 * No-op: bỏ qua chuỗi nhận được.
 */
public final class NoopStringHandler extends LambdaBase implements Function1Base {
    public static final NoopStringHandler INSTANCE = new NoopStringHandler();

    public NoopStringHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // This only validates its argument. A non-String throws ClassCastException, and null is
        // rejected by the check.
        Preconditions.checkNotNullParameter((String) it, "it");
        return hu2.a;
    }
}
