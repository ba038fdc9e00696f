/*
 * Function object that builds a Handler bound to the main looper. BaseBannerAds uses it to lazily
 * create its mainHandler, so runnables posted there run on the UI thread.
 */
package com.google.sdk_bmik;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider5 extends Lambda implements Function0 {
    public static final MainHandlerProvider5 INSTANCE = new MainHandlerProvider5();

    public MainHandlerProvider5() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
