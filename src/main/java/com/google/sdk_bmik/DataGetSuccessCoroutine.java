/*
 * Kotlin suspend lambda that, when run, calls AdsManager's data-ready listener with true and then
 * clears it. create and invoke each build a fresh instance bound to the same manager, and invoke
 * starts it at once with Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DataGetSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsManager this$0;

    public DataGetSuccessCoroutine(AdsManager adsManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adsManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataGetSuccessCoroutine(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new DataGetSuccessCoroutine(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Function1<Boolean, Unit> onDataGetSuccessListener = this.this$0.getOnDataGetSuccessListener();
        // A null listener means none is registered, and only the clearing step below takes effect.
        if (onDataGetSuccessListener != null) {
            onDataGetSuccessListener.invoke(Boolean.TRUE);
        }
        // Cleared after the call, so a later run of this coroutine finds null and invokes nothing
        // unless a new listener has been set.
        this.this$0.setOnDataGetSuccessListener(null);
        return Unit.INSTANCE;
    }
}
