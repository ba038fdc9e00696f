package com.google.sdk_bmik;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.SuspendLambdaBase;
import app.core.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands the stored ad id to the loader callback once and then completes.
 */
public final class SdkInitCoroutine extends SuspendLambdaBase implements BinaryAction {
    public final StringListCallback loader;
    public final String adId;

    public SdkInitCoroutine(StringListCallback loader, String adId, Continuation2 continuation) {
        super(2, continuation);
        this.loader = loader;
        this.adId = adId;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation2 continuation = (Continuation2) p2;
        // Each invocation builds a fresh instance bound to the given continuation, so runs share
        // only the loader and the id.
        return new SdkInitCoroutine(this.loader, this.adId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the loader is called.
        CoroutineUtils.throwOnFailure(obj);
        this.loader.onStringResult(this.adId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SdkInitCoroutine(this.loader, this.adId, continuation);
    }
}
