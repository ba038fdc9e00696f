/*
 * Reports a load failure for its AdsCallback2 through AdsCallbackHelper.onAdLoadFailDefault when
 * invoked, does nothing if the callback is null, and returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissAdsAction extends Lambda implements Function0 {
    public final AdsCallback2 ads;

    public DismissAdsAction(AdsCallback2 adsCallback2) {
        super(0);
        this.ads = adsCallback2;
    }

    @Override
    public Object invoke() {
        AdsCallback2 adsCallback2 = this.ads;
        if (adsCallback2 != null) {
            AdsCallbackHelper.onAdLoadFailDefault(adsCallback2, false, 1, null);
        }
        return Unit.INSTANCE;
    }
}
