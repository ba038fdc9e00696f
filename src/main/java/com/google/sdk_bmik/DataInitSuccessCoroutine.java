package com.google.sdk_bmik;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.Function0;
import app.core.SuspendLambdaBase;
import app.core.Unit;

import com.meltato.android.sdk.model.dto.CommonAdsAction;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the pending data-init-success action once and then clears the listener.
 */
public final class DataInitSuccessCoroutine extends SuspendLambdaBase implements BinaryAction {

    public final AdsManager controller;

    public DataInitSuccessCoroutine(AdsManager controller, Continuation2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation2 continuation = (Continuation2) p2;
        return new DataInitSuccessCoroutine(this.controller, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the listener is read.
        CoroutineUtils.throwOnFailure(obj);
        CommonAdsAction onDataInitSuccessListener = this.controller.getOnDataInitSuccessListener();
        if (onDataInitSuccessListener != null) {
            Function0<Unit> action = onDataInitSuccessListener.getAction();
            if (action != null) {
                action.invoke();
            }
        }
        // The listener is cleared even when it had no action, so a later run finds nothing and
        // does nothing.
        this.controller.setOnDataInitSuccessListener(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DataInitSuccessCoroutine(this.controller, continuation);
    }
}
