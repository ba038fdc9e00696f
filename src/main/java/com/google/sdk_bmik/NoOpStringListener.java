/*
 * Shared Function1 that ignores its argument and returns Unit. A non-String argument fails the
 * cast, and a null one fails checkNotNullParameter, so callers must pass a non-null String.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringListener extends Lambda implements Function1 {

    public static final NoOpStringListener INSTANCE = new NoOpStringListener();

    public NoOpStringListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        return Unit.INSTANCE;
    }
}
