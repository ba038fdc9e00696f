/*
 * Coroutine body that fires the manager's data-initialization listener once. invoke and create
 * each build a fresh instance for the given continuation. invokeSuspend then runs the listener's
 * action, if one is set, and clears the listener.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.CommonAdsAction;

import kotlinx.coroutines.CoroutineScope;

public final class DataInitSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdsManager controller;

    public DataInitSuccessCoroutine(AdsManager controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // The scope argument is not used; each call runs on a new instance bound to the supplied
        // continuation.
        return new DataInitSuccessCoroutine(this.controller, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, before any listener runs.
        ResultKt.throwOnFailure(obj);
        CommonAdsAction onDataInitSuccessListener = this.controller.getOnDataInitSuccessListener();
        if (onDataInitSuccessListener != null) {
            Function0<Unit> action = onDataInitSuccessListener.getAction();
            if (action != null) {
                action.invoke();
            }
        }
        // Clearing after the call means each registered listener fires at most once; it is cleared
        // even when it had no action.
        this.controller.setOnDataInitSuccessListener(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataInitSuccessCoroutine(this.controller, continuation);
    }
}
