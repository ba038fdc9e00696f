/*
 * Deferred action that reports a load failure through AdsCallbackHelper. Unlike the null-checked
 * variants, it passes the callback on even when it is null.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseCallbackAction extends Lambda implements Function0 {
    public final AdsCallback2 callback;

    public CloseCallbackAction(AdsCallback2 adsCallback2) {
        super(0);
        this.callback = adsCallback2;
    }

    @Override
    public Object invoke() {
        AdsCallbackHelper.onAdsLoadFail(this.callback, false, 1, (Object) null);
        return Unit.INSTANCE;
    }
}
