package com.google.sdk_bmik;

import app.core.BillingClientWrapper;
import app.core.BillingListener;
import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineImpl;
import app.core.CoroutineUtils;
import app.core.PurchaseListener;
import app.core.Unit;

import com.meltato.android.sdk.billing.dto.PurchaseInfo;

/**
 * Runs after a purchase completes. It notifies the global purchase listener first, then the
 * listener registered for this product id.
 */
public final class PurchaseCompletionCoroutine extends CoroutineImpl implements BinaryAction {
    public final BillingClientWrapper this$0;
    public final String $productId;
    public final PurchaseInfo $purchaseInfo;

    public PurchaseCompletionCoroutine(BillingClientWrapper billingClientWrapper, String productId, PurchaseInfo purchaseInfo, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = billingClientWrapper;
        this.$productId = productId;
        this.$purchaseInfo = purchaseInfo;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PurchaseCompletionCoroutine(this.this$0, this.$productId, this.$purchaseInfo, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new PurchaseCompletionCoroutine(this.this$0, this.$productId, this.$purchaseInfo, (Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Anything thrown by the global listener is not caught here and ends the coroutine.
        PurchaseListener purchaseListener = this.this$0.purchaseListener;
        if (purchaseListener != null) {
            purchaseListener.onProductPurchased(this.$productId, this.$purchaseInfo);
        }
        BillingClientWrapper billingClientWrapper = this.this$0;
        String productId = this.$productId;
        try {
            // The per-product listener fires and is then removed, so it is used once per
            // registration. Anything thrown in this block is caught and the coroutine still
            // returns Unit.
            BillingListener billingListener = billingClientWrapper.billingListeners.get(productId);
            if (billingListener != null) {
                billingListener.onBillingSuccess(productId);
            }
            BillingListener removedListener = billingClientWrapper.billingListeners.remove(productId);
        } catch (Throwable throwable) {
            CoroutineUtils.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
