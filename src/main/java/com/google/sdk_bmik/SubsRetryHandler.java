package com.google.sdk_bmik;

import app.core.common.RetryManager;

/**
 * Both outcomes reschedule the "subs" task with the client's retryConfig. Only the callback passed
 * on differs.
 */
public final class SubsRetryHandler implements AdsResultCallback {
    public final RetryManager client;
    public final AdsResultCallback onSuccessTarget;
    public final AdsResultCallback onFailureTarget;

    public SubsRetryHandler(RetryManager retryManager, AdsResultCallback adsResultCallback, AdsResultCallback adsResultCallback2) {
        this.client = retryManager;
        this.onSuccessTarget = adsResultCallback;
        this.onFailureTarget = adsResultCallback2;
    }

    @Override
    public void onCompletedWithCode(int code) {
        // The code is ignored, and any coded completion goes to onFailureTarget.
        this.client.schedule("subs", this.client.retryConfig, this.onFailureTarget);
    }

    @Override
    public void onCompleted() {
        this.client.schedule("subs", this.client.retryConfig, this.onSuccessTarget);
    }
}
