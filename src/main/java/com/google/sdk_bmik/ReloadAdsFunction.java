package com.google.sdk_bmik;

import app.core.Function0;
import app.core.LambdaBase;
import app.core.Unit;

public final class ReloadAdsFunction extends LambdaBase implements Function0 {
    public final AdsCallback2 $callback;

    public ReloadAdsFunction(AdsCallback2 adsCallback2) {
        super(0);
        this.$callback = adsCallback2;
    }

    @Override // app.core.Function0
    public Object invoke() {
        // Reports a successful load to the callback, with the same arguments as after an
        // interstitial load.
        AdsCallbackHelper.notifyLoaded(this.$callback, false, 1, null);
        return Unit.INSTANCE;
    }
}
