/*
 * Queries subscription purchases again into the client's subscription store once a previous step
 * finishes, choosing the result target by how it finished.
 */
package com.google.sdk_bmik;

import app.core.BillingManager;

public final class SubsRetryHandler implements AdsResultCallback {
    public final BillingManager client;
    public final AdsResultCallback onSuccessTarget;
    public final AdsResultCallback onFailureTarget;

    public SubsRetryHandler(BillingManager retryManager, AdsResultCallback adsResultCallback, AdsResultCallback adsResultCallback2) {
        this.client = retryManager;
        this.onSuccessTarget = adsResultCallback;
        this.onFailureTarget = adsResultCallback2;
    }

    @Override
    public void onCompletedWithCode(int code) {
        // The code is ignored; any coded completion runs the same "subs" query but reports to the
        // failure target.
        this.client.queryPurchases("subs", this.client.subscriptionStore, this.onFailureTarget);
    }

    @Override
    public void onCompleted() {
        this.client.queryPurchases("subs", this.client.subscriptionStore, this.onSuccessTarget);
    }
}
