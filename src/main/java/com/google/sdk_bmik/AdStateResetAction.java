package com.google.sdk_bmik;

import app.core.hu2;
import app.core.zd1;
import app.core.zy0;

public final class AdStateResetAction extends zd1 implements zy0 {
    public final AdsCallback2 owner;

    @Override
    public Object invoke() {
        // The boolean argument of reset is left at its default.
        AdsCallbackHelper.reset$default(this.owner, false, 1, null);
        return hu2.a;
    }

    public AdStateResetAction(AdsCallback2 adsCallback2) {
        super(0);
        this.owner = adsCallback2;
    }
}
