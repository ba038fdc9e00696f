package com.google.sdk_bmik;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.SuspendLambdaBase;
import app.core.Unit;

/**
 * Two-argument suspend lambda whose only work is to report completion.
 */
public final class SyncCoroutine extends SuspendLambdaBase implements BinaryAction {
    public final AdsResultCallback resultCallback;

    public SyncCoroutine(AdsResultCallback resultCallback, Continuation2 continuation) {
        super(2, continuation);
        this.resultCallback = resultCallback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SyncCoroutine(this.resultCallback, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so no state is shared between runs.
        return new SyncCoroutine(this.resultCallback, (Continuation2) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is checked before onCompleted is called, so completion fires only
        // after that check returns.
        CoroutineUtils.checkResult(obj);
        this.resultCallback.onCompleted();
        return Unit.INSTANCE;
    }
}
