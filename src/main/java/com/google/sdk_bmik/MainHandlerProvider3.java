/*
 * Shared no-argument function that returns a new Handler bound to the main looper on each call, so
 * work posted to it runs on the main thread.
 */
package com.google.sdk_bmik;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MainHandlerProvider3 extends Lambda implements Function0 {
    public static final MainHandlerProvider3 INSTANCE = new MainHandlerProvider3();

    public MainHandlerProvider3() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
