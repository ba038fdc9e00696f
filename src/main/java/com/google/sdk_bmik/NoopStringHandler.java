/*
 * Shared stateless lambda that takes a String and ignores it, returning Unit; reuse INSTANCE.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * No-op: bỏ qua chuỗi nhận được.
 */
public final class NoopStringHandler extends Lambda implements Function1 {
    public static final NoopStringHandler INSTANCE = new NoopStringHandler();

    public NoopStringHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // A non-String argument fails the cast, and a null argument fails the check, so both
        // throw.
        Intrinsics.checkNotNullParameter((String) it, "it");
        return Unit.INSTANCE;
    }
}
