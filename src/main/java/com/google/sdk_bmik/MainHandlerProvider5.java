package com.google.sdk_bmik;

import android.os.Handler;
import android.os.Looper;

import app.core.common.Function0Base;
import app.core.LambdaBase;

/**
 * Each call creates a Handler on the main looper, so anything posted to it runs on the UI thread.
 */
public final class MainHandlerProvider5 extends LambdaBase implements Function0Base {
    public static final MainHandlerProvider5 INSTANCE = new MainHandlerProvider5();

    public MainHandlerProvider5() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
