package com.google.sdk_bmik;

import app.core.bz0;
import app.core.hu2;
import app.core.zd1;

/**
 * Shared callback that ignores its Boolean. A null or non-Boolean argument throws on the cast or
 * unboxing.
 */
public final class NoOpBooleanCallback extends zd1 implements bz0 {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    public NoOpBooleanCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return hu2.a;
    }
}
