/*
 * Singleton one-argument function that accepts a String, fails on null and otherwise does nothing.
 * INSTANCE can be shared because the class holds no state.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NonNullStringLambda extends Lambda implements Function1 {
    public static final NonNullStringLambda INSTANCE = new NonNullStringLambda();

    public NonNullStringLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        String value = (String) arg;
        // A null argument throws here; an argument that is not a String fails earlier, at the
        // cast.
        Intrinsics.checkNotNullParameter(value, "it");
        return Unit.INSTANCE;
    }
}
