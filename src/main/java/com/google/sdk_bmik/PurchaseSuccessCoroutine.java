/*
 * Coroutine run after a successful purchase of productId. It first notifies the billing manager's
 * general listener, if one is set. It then notifies the listener registered under this product id
 * and removes that registration. After removal, a later success for the same id finds no listener
 * unless one is registered again.
 */
package com.google.sdk_bmik;

import app.core.BillingListener;
import app.core.BillingManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.billing.dto.PurchaseInfo;

public final class PurchaseSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillingManager billingCache;
   public final String productId;
   public final PurchaseInfo purchaseInfo;

   public PurchaseSuccessCoroutine(BillingManager billingCache, String productId, PurchaseInfo purchaseInfo, Continuation completion) {
      super(2, completion);
      this.billingCache = billingCache;
      this.productId = productId;
      this.purchaseInfo = purchaseInfo;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Each invoke builds a fresh instance bound to the given continuation and runs it at once.
      return new PurchaseSuccessCoroutine(this.billingCache, this.productId, this.purchaseInfo, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      BillingListener listener = this.billingCache.listener;
      if (listener != null) {
         listener.onProductPurchased(this.productId, this.purchaseInfo);
      }

      BillingManager manager = this.billingCache;
      String id = this.productId;

      // A throwable from the per-product listener is caught and discarded. In that case the remove
      // call is skipped and the registration stays in the map.
      try {
         BillingListener successListener = manager.billingListeners.get(id);
         if (successListener != null) {
            successListener.onBillingSuccess(id);
         }
         manager.billingListeners.remove(id);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PurchaseSuccessCoroutine(this.billingCache, this.productId, this.purchaseInfo, completion);
   }
}
