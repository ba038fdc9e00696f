/*
 * Zero-argument function that sets a shared boolean holder to true when invoked, so code sharing
 * the holder can tell the function was called. Calling it again leaves the flag true.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetFlagFunction extends Lambda implements Function0 {
    public final BooleanRef $nativeLoaded;

    public SetFlagFunction(BooleanRef booleanRef) {
        super(0);
        this.$nativeLoaded = booleanRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.$nativeLoaded.element = true;
        return Unit.INSTANCE;
    }
}
