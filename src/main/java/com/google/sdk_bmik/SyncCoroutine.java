/*
 * Coroutine body that only calls onCompleted on the given callback and returns Unit; it has no
 * suspension point, so it completes in a single invoke.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsResultCallback resultCallback;

    public SyncCoroutine(AdsResultCallback resultCallback, Continuation continuation) {
        super(2, continuation);
        this.resultCallback = resultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncCoroutine(this.resultCallback, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; a new instance is built for the given continuation and
        // run immediately.
        return new SyncCoroutine(this.resultCallback, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume rethrows here, so onCompleted is not called.
        ResultKt.throwOnFailure(obj);
        this.resultCallback.onCompleted();
        return Unit.INSTANCE;
    }
}
