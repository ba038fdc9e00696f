/*
 * A shared one-argument function that only checks its String argument is non-null and returns
 * Unit, for places that need a callback but no action.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NoOpStringAction2 extends Lambda implements Function1 {
    public static final NoOpStringAction2 INSTANCE = new NoOpStringAction2();

    public NoOpStringAction2() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // A non-String argument throws ClassCastException before the null check.
        Intrinsics.checkNotNullParameter((String) object, "it");
        return Unit.INSTANCE;
    }
}
