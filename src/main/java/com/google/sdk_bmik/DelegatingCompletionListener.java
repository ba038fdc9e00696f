/*
 * Sends ad completion results on to the BillingManager. Success becomes notifySuccess and a
 * failure code becomes notifyFailure, each carrying the original listener.
 */
package com.google.sdk_bmik;

import app.core.BillingManager;

public final class DelegatingCompletionListener implements AdsResultCallback {
    public final BillingManager hub;
    public final AdsResultCallback listener;

    public DelegatingCompletionListener(BillingManager hub, AdsResultCallback listener) {
        this.hub = hub;
        this.listener = listener;
    }

    @Override
    public void onCompleted() {
        BillingManager.Companion companion = BillingManager.Companion;
        this.hub.notifySuccess(this.listener);
    }

    @Override
    public void onCompletedWithCode(int errorCode) {
        BillingManager.Companion companion = BillingManager.Companion;
        // The error code is passed through unchanged, so its meaning is left to notifyFailure.
        this.hub.notifyFailure(errorCode, this.listener);
    }
}
