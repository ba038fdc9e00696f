package com.google.sdk_bmik;

import app.core.hu2;
import app.core.zd1;
import app.core.zy0;

public final class DismissAdsAction2 extends zd1 implements zy0 {

    public final AdsCallback2 target;

    public DismissAdsAction2(AdsCallback2 adsCallback) {
        super(0);
        this.target = adsCallback;
    }

    @Override
    public final Object invoke() {
        // The stored target is passed unchanged, so a null target reaches notifyDismissed as null.
        AdsCallbackHelper.notifyDismissed(this.target, false, 1, null);
        return hu2.a;
    }
}
