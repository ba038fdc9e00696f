/*
 * Coroutine body that reports a billing failure for one key and then drops that key's listener. It
 * looks up the BillingListener stored in BillingManager.billingListeners under the given reason
 * and calls onBillingFail with code 101. It then removes the entry, so a later notification for
 * the same reason finds nothing. create and invoke build a fresh instance for each coroutine
 * start.
 */
package com.google.sdk_bmik;

import app.core.BillingManager;
import app.core.BillingListener;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class BillingFailNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager this$0;
    public final String $reason;

    public BillingFailNotifier(BillingManager billingController, String str, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = billingController;
        this.$reason = str;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        BillingManager controller = this.this$0;
        String reason = this.$reason;
        try {
            BillingListener listener = controller.billingListeners.get(reason);
            if (listener != null) {
                listener.onBillingFail(reason, 101);
            }
            // The entry is removed whether or not a listener was found.
            controller.billingListeners.remove(reason);
        } catch (Throwable e) {
            // Any exception from the listener or the map is wrapped by createFailure and the
            // result discarded, so the coroutine still completes with Unit.
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BillingFailNotifier(this.this$0, this.$reason, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((BillingFailNotifier) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
