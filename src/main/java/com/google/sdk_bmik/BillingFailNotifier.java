package com.google.sdk_bmik;

import sdk.shared.core.BillingController;
import sdk.shared.core.BillingListener;
import app.core.BinaryAction;
import app.core.Continuation2;
import sdk.shared.core.CoroutineLambda;
import app.core.CoroutineUtils;
import sdk.shared.core.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reports a billing failure with code 101 to the listener registered under the reason key, then
 * drops that registration.
 */
public final class BillingFailNotifier extends CoroutineLambda implements BinaryAction {
    public final BillingController this$0;
    public final String $reason;

    public BillingFailNotifier(BillingController billingController, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = billingController;
        this.$reason = str;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineUtils.throwOnFailure($result);
        BillingController controller = this.this$0;
        String reason = this.$reason;
        try {
            BillingListener listener = controller.billingCallbacks.get(reason);
            if (listener != null) {
                listener.onBillingFail(reason, 101);
            }
            // The entry is removed even when no listener was found. If onBillingFail throws, the
            // removal is skipped and the entry stays.
            controller.billingCallbacks.remove(reason);
        } catch (Throwable e) {
            CoroutineUtils.handleException(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new BillingFailNotifier(this.this$0, this.$reason, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((BillingFailNotifier) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
