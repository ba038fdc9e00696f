/*
 * Passes billing events to an optional listener. Failure and in-progress events are forwarded
 * directly. Success is routed through billingHelper.handleBillingSuccess with a
 * BillingSuccessCallback that holds the listener and product id. If billingHelper is null, a
 * success event is dropped.
 */
package com.google.sdk_bmik;

import app.core.BillingListener;
import app.core.BillingManager;
import kotlin.jvm.internal.Intrinsics;

public final class BillingCallbackForwarder implements BillingListener {
    public final BillingListener listener;
    public final BillingManager billingHelper;

    public BillingCallbackForwarder(BillingListener listener, BillingManager billingHelper) {
        this.listener = listener;
        this.billingHelper = billingHelper;
    }

    /**
     * With no listener set, the failure is ignored.
     */
    @Override
    public void onBillingFail(String productId, int errorCode) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingListener l = listener;
        if (l != null) {
            l.onBillingFail(productId, errorCode);
        }
    }

    @Override
    public void onBillingSuccess(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingManager helper = billingHelper;
        if (helper != null) {
            // The listener is not notified directly here; it is handed to the callback that the
            // helper calls after its own handling.
            helper.handleBillingSuccess(productId, new BillingSuccessCallback(listener, productId));
        }
    }

    @Override
    public void onProductIsBilling(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingListener l = listener;
        if (l != null) {
            l.onProductIsBilling(productId);
        }
    }
}
