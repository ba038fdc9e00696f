package com.google.sdk_bmik;

import android.os.Handler;
import android.os.Looper;

import app.core.Function0;
import app.core.LambdaBase;

/**
 * Stateless, so the shared instance is enough. Each invoke returns a new Handler bound to the main
 * looper, so posted work runs on the UI thread.
 */
public final class MainHandlerProvider4 extends LambdaBase implements Function0 {
    public static final MainHandlerProvider4 instance = new MainHandlerProvider4();

    public MainHandlerProvider4() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
