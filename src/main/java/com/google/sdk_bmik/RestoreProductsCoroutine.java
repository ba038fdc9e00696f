/*
 * Suspend block that starts a product restore on the BillingManager unless a stored flag says one
 * was already done, and returns whether it started one.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.core.BillingManager;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class RestoreProductsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillingManager this$0;

   public RestoreProductsCoroutine(BillingManager repository, Continuation continuation) {
      super(2, continuation);
      this.this$0 = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RestoreProductsCoroutine(this.this$0, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return new RestoreProductsCoroutine(this.this$0, (Continuation)continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // BillingManager serves here as the PreferenceBase that stores the flag.
      PreferenceBase preferences = this.this$0;
      BillingManager.Companion companion = BillingManager.Companion;
      // Restores the products once, until the restored flag is stored.
      if(!preferences.loadBoolean(preferences.getPreferencesBaseKey() + ".products.restored.v2_6", false)) {
         this.this$0.restoreProducts(null);
         // TRUE means restoreProducts was called; the flag itself is not written in this method.
         return Boolean.TRUE;
      }

      // FALSE when the flag, read with a default of false, is already true.
      return Boolean.FALSE;
   }
}
