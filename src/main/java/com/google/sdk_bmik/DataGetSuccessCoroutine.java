package com.google.sdk_bmik;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineImpl;
import app.core.CoroutineUtils;
import app.core.Function1Base;
import app.core.Unit;

/**
 * Notifies the data-loaded listener with true, then drops it so it fires at most once per
 * registration.
 */
public final class DataGetSuccessCoroutine extends CoroutineImpl implements BinaryAction {
    public final AdsManager this$0;

    public DataGetSuccessCoroutine(AdsManager adsManager, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = adsManager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DataGetSuccessCoroutine(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new DataGetSuccessCoroutine(this.this$0, (Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        Function1Base<Boolean, Unit> onDataGetSuccessListener = this.this$0.getOnDataGetSuccessListener();
        if (onDataGetSuccessListener != null) {
            onDataGetSuccessListener.invoke(Boolean.TRUE);
        }
        // Cleared even when it was already null. A new registration is needed for another
        // notification.
        this.this$0.setOnDataGetSuccessListener(null);
        return Unit.INSTANCE;
    }
}
