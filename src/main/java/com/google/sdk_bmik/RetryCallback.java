/*
 * Result callback that sets the billing manager's loading state to the boolean fixed at
 * construction, on either completion event. Any result code is ignored.
 */
package com.google.sdk_bmik;

import app.core.BillingListener;
import app.core.BillingManager;

public final class RetryCallback implements AdsResultCallback {
    public final BillingManager retryHandler;
    public final boolean shouldRetry;
    public BillingListener pendingListener;

    public RetryCallback(BillingManager retryHandler, BillingListener pendingAdsListener, boolean z) {
        this.retryHandler = retryHandler;
        this.shouldRetry = z;
    }

    @Override
    public void onCompleted() {
        this.retryHandler.setLoading(this.shouldRetry);
    }

    @Override
    public void onCompletedWithCode(int i) {
        this.retryHandler.setLoading(this.shouldRetry);
    }
}
