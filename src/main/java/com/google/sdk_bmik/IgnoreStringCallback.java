/*
 * Shared one-argument function that takes a String and does nothing with it, returning Unit; it
 * fails on null through the Kotlin null check.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@SuppressWarnings("SpellCheckingInspection")
public final class IgnoreStringCallback extends Lambda implements Function1 {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback();

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-String argument before the null check runs.
        Intrinsics.checkNotNullParameter((String) o, "it");
        return Unit.INSTANCE;
    }

    public IgnoreStringCallback() {
        super(1);
    }
}
