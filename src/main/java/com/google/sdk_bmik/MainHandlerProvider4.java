/*
 * Function that returns a new Handler on the main looper each time it is called, so work posted
 * through it runs on the main thread.
 */
package com.google.sdk_bmik;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider4 extends Lambda implements Function0 {
    public static final MainHandlerProvider4 instance = new MainHandlerProvider4();

    public MainHandlerProvider4() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
