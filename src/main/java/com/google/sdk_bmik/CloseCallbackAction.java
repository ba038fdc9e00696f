package com.google.sdk_bmik;

import app.core.Function0;
import app.core.LambdaBase;
import app.core.Unit;

/**
 * Reports a load failure and hands the callback to the helper as is, without a null check of its
 * own.
 */
public final class CloseCallbackAction extends LambdaBase implements Function0 {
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
