/*
 * Adapts AdsResultCallback events to a BillingManager: plain completion calls notifySuccess, and
 * completion with a code calls notifyFailure. Both pass along the wrapped callback so the manager
 * can answer it.
 */
package com.google.sdk_bmik;

import app.core.BillingManager;

public final class DelegatingAdCallback implements AdsResultCallback {
    public final BillingManager target;
    public final AdsResultCallback completeCallback;

    public DelegatingAdCallback(BillingManager target, AdsResultCallback completeCallback) {
        this.target = target;
        this.completeCallback = completeCallback;
    }

    @Override
    public void onCompleted() {
        BillingManager target = this.target;
        AdsResultCallback completeCallback = this.completeCallback;
        BillingManager.Companion holder = BillingManager.Companion;
        target.notifySuccess(completeCallback);
    }

    @Override
    public void onCompletedWithCode(int code) {
        BillingManager target = this.target;
        AdsResultCallback completeCallback = this.completeCallback;
        BillingManager.Companion holder = BillingManager.Companion;
        // The result code is passed to the manager unchanged.
        target.notifyFailure(code, completeCallback);
    }
}
