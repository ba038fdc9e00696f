/*
 * Reports a finished ad load as a coroutine body by passing the stored type code to the callback's
 * onCompletedWithCode. Both create and invoke copy the callback and type into a new instance for
 * the given continuation; the body has no suspension point and returns Unit after the call.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LoadAdsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $adType;
    public final AdsResultCallback $loadAdsCallback;

    public LoadAdsSuspendLambda(AdsResultCallback adsResultCallback, int adType, Continuation continuation2) {
        super(2, continuation2);
        this.$loadAdsCallback = adsResultCallback;
        this.$adType = adType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadAdsSuspendLambda(this.$loadAdsCallback, this.$adType, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new LoadAdsSuspendLambda(this.$loadAdsCallback, this.$adType, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the callback is skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.$loadAdsCallback.onCompletedWithCode(this.$adType);
        return Unit.INSTANCE;
    }
}
