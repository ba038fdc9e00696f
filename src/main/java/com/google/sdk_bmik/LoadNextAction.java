package com.google.sdk_bmik;

import app.core.LambdaBase;

import app.core.hu2;
import app.core.zy0;

/** Báo callback để load tiếp */
public final class LoadNextAction extends LambdaBase implements zy0 {
    public final AdsCallback callback;

    @Override
    public Object invoke() {
        // Reports one completed load, the same call used after a successful native or banner load.
        // callback is passed on without a null check.
        AdsCallbackHelper.notifyCompleted(callback, false, 1, null);
        return hu2.a;
    }

    public LoadNextAction(AdsCallback callback) {
        super(0);
        this.callback = callback;
    }
}
