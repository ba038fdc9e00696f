/*
 * Coroutine body that delivers a captured ad id string to a StringListCallback. invoke and create
 * each build a fresh instance bound to the supplied continuation. invokeSuspend rethrows a failed
 * resume result and otherwise calls onStringResult once with the id.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SdkInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StringListCallback loader;
    public final String adId;

    public SdkInitCoroutine(StringListCallback loader, String adId, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.adId = adId;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // The scope is ignored; the id is delivered on whichever dispatcher the coroutine was
        // launched with.
        return new SdkInitCoroutine(this.loader, this.adId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.loader.onStringResult(this.adId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SdkInitCoroutine(this.loader, this.adId, continuation);
    }
}
