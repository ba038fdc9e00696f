/*
 * A Function0 singleton whose invoke returns a Handler bound to the main looper, for posting work
 * to the UI thread. Each call creates a new Handler rather than reusing one.
 */
package com.google.sdk_bmik;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    public MainHandlerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
