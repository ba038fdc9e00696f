package com.google.sdk_bmik;

import app.core.common.Function0Base;
import app.core.LambdaBase;
import app.core.common.UnitValue;

public final class RetryLoadCallback extends LambdaBase implements Function0Base {
    public final AdsCallback2 $adsListener;

    public RetryLoadCallback(AdsCallback2 adsCallback2) {
        super(0);
        $adsListener = adsCallback2;
    }

    @Override
    public Object invoke() {
        // Each call only reports success with false to $adsListener. No load is started here.
        AdsCallbackHelper.onAdsSucceeded($adsListener, false, 1, null);
        return UnitValue.INSTANCE;
    }
}
