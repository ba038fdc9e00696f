package com.google.sdk_bmik;

import android.os.Handler;
import android.os.Looper;

import app.core.zd1;
import app.core.zy0;

public final class MainHandlerProvider3 extends zd1 implements zy0 {
    public static final MainHandlerProvider3 INSTANCE = new MainHandlerProvider3();

    public MainHandlerProvider3() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call creates a new Handler bound to the main thread's looper.
        return new Handler(Looper.getMainLooper());
    }
}
