/*
 * One-argument function object that casts its argument to String and rejects null with Kotlin's
 * parameter check. Otherwise it ignores the value and returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StringNoOpLambda extends Lambda implements Function1 {
    public static final StringNoOpLambda INSTANCE = new StringNoOpLambda();

    public StringNoOpLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((String) p1, "it");
        return Unit.INSTANCE;
    }
}
