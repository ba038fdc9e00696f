package com.google.sdk_bmik;

import app.core.PendingAdsListener;
import app.core.RetryHandler;

/**
 * Both completion signals trigger the same retry with the fixed flag, and the code passed to
 * onCompletedWithCode is ignored.
 */
public final class RetryCallback implements AdsResultCallback {
    public final RetryHandler retryHandler;
    public final boolean shouldRetry;
    public PendingAdsListener pendingListener;

    public RetryCallback(RetryHandler retryHandler, PendingAdsListener pendingAdsListener, boolean z) {
        this.retryHandler = retryHandler;
        this.shouldRetry = z;
    }

    @Override
    public void onCompleted() {
        this.retryHandler.onRetry(this.shouldRetry);
    }

    @Override
    public void onCompletedWithCode(int i) {
        this.retryHandler.onRetry(this.shouldRetry);
    }
}
