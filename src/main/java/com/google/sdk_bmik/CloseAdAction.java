/*
 * Zero-argument lambda that hands its callback to AdsCallbackHelper.invokeCallback when one was
 * supplied; with a null callback it does nothing and returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseAdAction extends Lambda implements Function0 {
    public final AdsCallback2 callback;

    public CloseAdAction(AdsCallback2 cb) {
        super(0);
        this.callback = cb;
    }

    @Override
    public Object invoke() {
        AdsCallback2 cb = this.callback;
        if (cb != null) {
            AdsCallbackHelper.invokeCallback(cb, false, 1, null);
        }
        return Unit.INSTANCE;
    }
}
