/*
 * Suspend lambda that announces a finished purchase. First the BillingManager's general listener
 * gets onProductPurchased with the product id and PurchaseInfo. Then the listener registered for
 * that product in billingListeners gets onBillingSuccess and is removed from the map. Exceptions
 * from the per-product step are caught and discarded; exceptions from the general listener are not
 * caught here.
 */
package com.google.sdk_bmik;

import app.core.BillingManager;
import app.core.BillingListener;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import com.meltato.android.sdk.billing.dto.PurchaseInfo;

public final class PurchaseCompletionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager this$0;
    public final String $productId;
    public final PurchaseInfo $purchaseInfo;

    public PurchaseCompletionCoroutine(BillingManager billingClientWrapper, String productId, PurchaseInfo purchaseInfo, Continuation continuation) {
        super(2, continuation);
        this.this$0 = billingClientWrapper;
        this.$productId = productId;
        this.$purchaseInfo = purchaseInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseCompletionCoroutine(this.this$0, this.$productId, this.$purchaseInfo, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new PurchaseCompletionCoroutine(this.this$0, this.$productId, this.$purchaseInfo, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillingListener purchaseListener = this.this$0.listener;
        if (purchaseListener != null) {
            purchaseListener.onProductPurchased(this.$productId, this.$purchaseInfo);
        }
        BillingManager billingClientWrapper = this.this$0;
        String productId = this.$productId;
        try {
            // The removal sits in the same try as the call, so if onBillingSuccess throws, the
            // entry stays in the map; with no entry for the id, remove changes nothing.
            BillingListener billingListener = billingClientWrapper.billingListeners.get(productId);
            if (billingListener != null) {
                billingListener.onBillingSuccess(productId);
            }
            BillingListener removedListener = billingClientWrapper.billingListeners.remove(productId);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
