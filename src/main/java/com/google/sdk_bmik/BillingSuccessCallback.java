/*
 * Turns either completion signal into a billing success on the listener, reporting the purchase
 * token captured at construction. The code given to onCompletedWithCode is not read, so every code
 * reports success the same way.
 */
package com.google.sdk_bmik;

import app.core.BillingListener;

/**
 * Wrapper around BillingListener for purchase success callback.
 */
public final class BillingSuccessCallback implements AdsResultCallback {
    public final BillingListener listener;
    public final String purchaseToken;

    public BillingSuccessCallback(BillingListener listener, String purchaseToken) {
        this.listener = listener;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onCompleted() {
        if (listener != null) {
            listener.onBillingSuccess(purchaseToken);
        }
    }

    @Override
    public void onCompletedWithCode(int p0) {
        if (listener != null) {
            listener.onBillingSuccess(purchaseToken);
        }
    }
}
