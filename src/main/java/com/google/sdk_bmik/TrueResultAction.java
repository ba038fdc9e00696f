/*
 * Zero-argument lambda that calls its one-argument callback with Boolean.TRUE when one was
 * supplied; with a null callback it only returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TrueResultAction extends Lambda implements Function0 {
    public final Function1 callback;

    public TrueResultAction(Function1 cb) {
        super(0);
        this.callback = cb;
    }

    @Override
    public Object invoke() {
        Function1 cb = this.callback;
        if (cb != null) {
            cb.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
