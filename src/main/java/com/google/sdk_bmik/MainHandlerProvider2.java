/*
 * Shared supplier whose invoke returns a new Handler on the main looper, so work posted to it runs
 * on the main thread.
 */
package com.google.sdk_bmik;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider2 extends Lambda implements Function0 {
    public static final MainHandlerProvider2 INSTANCE = new MainHandlerProvider2();

    public MainHandlerProvider2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
