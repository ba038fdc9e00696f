package com.google.sdk_bmik;

import app.core.BillingListener;
import app.core.BillingManager;
import app.core.BinaryAction;
import app.core.Continuation2;
import com.google.sdk_bmik.ErrorHandler;
import app.core.SuspendLambdaBase;
import app.core.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that reports a billing failure, code 101, to the listener registered for one product,
 * then unregisters that listener.
 */
public final class BillingFailCoroutine extends SuspendLambdaBase implements BinaryAction {
    public final BillingManager billingHolder;
    public final String productId;

    public BillingFailCoroutine(BillingManager billingManager, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.billingHolder = billingManager;
        this.productId = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new BillingFailCoroutine(this.billingHolder, this.productId, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        // Builds a fresh instance bound to the given continuation and runs its body at once.
        return new BillingFailCoroutine(this.billingHolder, this.productId, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any listener is touched.
        ErrorHandler.throwOnFailure(obj);
        BillingManager billingManager = this.billingHolder;
        String str = this.productId;
        try {
            // Notify the pending listener of the product, then drop it
            BillingListener billingListener = billingManager.billingListeners.get(str);
            if (billingListener != null) {
                billingListener.onBillingFail(str, 101);
            }
            // Removal runs even when no listener was registered, and its result is not used.
            BillingListener removedListener = billingManager.billingListeners.remove(str);
        } catch (Throwable th) {
            ErrorHandler.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
