/*
 * Deferred action that reports a load failure to its callback through AdsCallbackHelper when
 * invoked. With a null callback it does nothing beyond returning Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseAdsAction2 extends Lambda implements Function0 {
    public final AdsCallback2 callback;

    public CloseAdsAction2(AdsCallback2 adsCallback2) {
        super(0);
        this.callback = adsCallback2;
    }

    @Override
    public Object invoke() {
        AdsCallback2 adsCallback2 = this.callback;
        if (adsCallback2 != null) {
            AdsCallbackHelper.onAdsLoadFail(adsCallback2, false, 1, null);
        }
        return Unit.INSTANCE;
    }
}
