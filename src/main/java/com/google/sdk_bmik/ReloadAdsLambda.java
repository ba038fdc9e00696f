/*
 * Zero-argument function object that hands its stored AdsCallback2 to
 * AdsCallbackHelper.callWithDefaults with false, 1 and null, then returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReloadAdsLambda extends Lambda implements Function0 {
    public final AdsCallback2 callback;

    @Override
    public Object invoke() {
        AdsCallbackHelper.callWithDefaults(this.callback, false, 1, null);
        return Unit.INSTANCE;
    }

    public ReloadAdsLambda(AdsCallback2 adsCallback2) {
        super(0);
        this.callback = adsCallback2;
    }
}
