package com.google.sdk_bmik;

import app.core.BillingListener;
import app.core.BillingManager;
import app.core.BillingSuccessListener;
import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.SuspendLambdaBase;
import app.core.Unit;

import com.meltato.android.sdk.billing.dto.PurchaseInfo;

/**
 * Runs after a successful purchase. It notifies the general purchase listener first, then the
 * listener registered for this product id.
 */
public final class PurchaseSuccessCoroutine extends SuspendLambdaBase implements BinaryAction {
   public final BillingManager billingCache;
   public final String productId;
   public final PurchaseInfo purchaseInfo;

   public PurchaseSuccessCoroutine(BillingManager billingCache, String productId, PurchaseInfo purchaseInfo, Continuation2 completion) {
      super(2, completion);
      this.billingCache = billingCache;
      this.productId = productId;
      this.purchaseInfo = purchaseInfo;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return new PurchaseSuccessCoroutine(this.billingCache, this.productId, this.purchaseInfo, (Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure.
      CoroutineUtils.throwOnFailure(result);
      BillingListener listener = this.billingCache.purchaseListener;
      if (listener != null) {
         listener.onProductPurchased(this.productId, this.purchaseInfo);
      }

      BillingManager manager = this.billingCache;
      String id = this.productId;

      try {
         // The per-product listener is removed after it is called, so it fires at most once per
         // registration. Errors here are caught and dropped.
         BillingSuccessListener successListener = manager.billingCallbacks.get(id);
         if (successListener != null) {
            successListener.onBillingSuccess(id);
         }
         manager.billingCallbacks.remove(id);
      } catch (Throwable e) {
         CoroutineUtils.createFailure(e);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new PurchaseSuccessCoroutine(this.billingCache, this.productId, this.purchaseInfo, completion);
   }
}
