/*
 * One-argument Kotlin function object that ignores its argument and returns Unit. It is shared
 * through INSTANCE, so callers can pass a do-nothing callback without allocating one.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpStringLambda extends Lambda implements Function1 {
    public static final NoOpStringLambda INSTANCE = new NoOpStringLambda();

    @Override
    public Object invoke(Object str) {
        return Unit.INSTANCE;
    }

    public NoOpStringLambda() {
        super(1);
    }
}
