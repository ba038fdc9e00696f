/*
 * Links a completion result to billing. Success starts a purchase of productId on the activity,
 * and a failure code is passed to the BillingListener.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.BillingManager;
import app.core.BillingListener;

public final class PurchaseBillingCallback implements AdsResultCallback {
    public final BillingManager billingHelper;
    public final Activity activity;
    public final String productId;
    public final BillingListener listener;

    public PurchaseBillingCallback(BillingManager billingHelper, Activity activity, String productId, BillingListener billingListener) {
        this.billingHelper = billingHelper;
        this.activity = activity;
        this.productId = productId;
        this.listener = billingListener;
    }

    @Override
    public final void onCompleted() {
        BillingManager billingProcessor = this.billingHelper;
        // If the billing manager is null, the purchase is skipped and the listener is never
        // called.
        if (billingProcessor != null) {
            billingProcessor.purchase(this.activity, this.productId, this.listener);
        }
    }

    @Override
    public final void onCompletedWithCode(int errorCode) {
        // errorCode is passed on unchanged together with the product id. A null listener drops it.
        BillingListener billingListener = this.listener;
        if (billingListener != null) {
            billingListener.onBillingFail(this.productId, errorCode);
        }
    }
}
