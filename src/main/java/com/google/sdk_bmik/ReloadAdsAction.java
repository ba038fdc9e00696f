package com.google.sdk_bmik;

import app.core.LambdaBase;
import app.core.Function0;
import app.core.util.Unit;

public final class ReloadAdsAction extends LambdaBase implements Function0 {
    public final AdsCallback2 ads;

    public ReloadAdsAction(AdsCallback2 adsCallback2) {
        super(0);
        this.ads = adsCallback2;
    }

    @Override
    public Object invoke() {
        // ads is passed through without a null check. The result is always Unit.INSTANCE.
        AdsCallbackHelper.onAdLoadedDefault(this.ads, false, 1, null);
        return Unit.INSTANCE;
    }
}
