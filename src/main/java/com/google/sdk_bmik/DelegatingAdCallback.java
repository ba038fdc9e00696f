package com.google.sdk_bmik;

import app.core.AdsTarget;

/**
 * Forwards both completion signals to the target, passing along the original callback. The code is
 * passed through unchanged.
 */
public final class DelegatingAdCallback implements AdsResultCallback {
    public final AdsTarget target;
    public final AdsResultCallback completeCallback;

    public DelegatingAdCallback(AdsTarget target, AdsResultCallback completeCallback) {
        this.target = target;
        this.completeCallback = completeCallback;
    }

    @Override
    public void onCompleted() {
        AdsTarget target = this.target;
        AdsResultCallback completeCallback = this.completeCallback;
        AdsTargetHolder holder = AdsTarget.holder;
        target.notifyCompleted(completeCallback);
    }

    @Override
    public void onCompletedWithCode(int code) {
        AdsTarget target = this.target;
        AdsResultCallback completeCallback = this.completeCallback;
        AdsTargetHolder holder = AdsTarget.holder;
        target.notifyCompletedWithCode(code, completeCallback);
    }
}
