/*
 * Coroutine body that reports a billing failure for one product id and then removes that product's
 * listener from the manager's map. create and invoke each build a fresh instance with the same
 * manager and product id, as Kotlin's coroutine machinery requires. invokeSuspend does the work
 * without suspending. If the listener or the map throws, the exception is wrapped in a failure
 * result and discarded, any later step is skipped, and the coroutine still returns Unit.
 */
package com.google.sdk_bmik;

import app.core.BillingListener;
import app.core.BillingManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class BillingFailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager billingHolder;
    public final String productId;

    public BillingFailCoroutine(BillingManager billingManager, String str, Continuation continuation2) {
        super(2, continuation2);
        this.billingHolder = billingManager;
        this.productId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BillingFailCoroutine(this.billingHolder, this.productId, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        return new BillingFailCoroutine(this.billingHolder, this.productId, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure result, before any listener is
        // touched.
        ResultKt.throwOnFailure(obj);
        BillingManager billingManager = this.billingHolder;
        String str = this.productId;
        try {
            // Notify the pending listener of the product, then drop it
            BillingListener billingListener = billingManager.billingListeners.get(str);
            if (billingListener != null) {
                billingListener.onBillingFail(str, 101);
            }
            // Removal also runs when no listener was registered. The map therefore ends with no
            // entry for this id, unless the listener threw first.
            BillingListener removedListener = billingManager.billingListeners.remove(str);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
