/*
 * Reports a successful load for its AdsCallback2 through AdsCallbackHelper.onAdLoadedDefault when
 * invoked, then returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReloadAdsAction extends Lambda implements Function0 {
    public final AdsCallback2 ads;

    public ReloadAdsAction(AdsCallback2 adsCallback2) {
        super(0);
        this.ads = adsCallback2;
    }

    @Override
    public Object invoke() {
        // ads is handed over without a null check here, so what happens on null depends on the
        // helper.
        AdsCallbackHelper.onAdLoadedDefault(this.ads, false, 1, null);
        return Unit.INSTANCE;
    }
}
