package com.google.sdk_bmik;

import app.core.bz0;
import app.core.hu2;
import app.core.sa1;
import app.core.zd1;

public final class NoOpStringListener extends zd1 implements bz0 {

    public static final NoOpStringListener INSTANCE = new NoOpStringListener();

    public NoOpStringListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // The value is ignored. A non-String argument fails the cast with ClassCastException.
        sa1.f((String) value, "it");
        return hu2.a;
    }
}
