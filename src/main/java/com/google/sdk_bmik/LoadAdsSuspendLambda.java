package com.google.sdk_bmik;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.util.SuspendLambdaBase;
import app.core.util.Unit;

/**
 * Suspend block that reports adType to the load callback when it runs.
 */
public final class LoadAdsSuspendLambda extends SuspendLambdaBase implements BinaryAction {
    public final int $adType;
    public final AdsResultCallback $loadAdsCallback;

    public LoadAdsSuspendLambda(AdsResultCallback adsResultCallback, int adType, Continuation2 continuation2) {
        super(2, continuation2);
        this.$loadAdsCallback = adsResultCallback;
        this.$adType = adType;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadAdsSuspendLambda(this.$loadAdsCallback, this.$adType, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance with the given continuation, so runs do not share
        // state.
        return new LoadAdsSuspendLambda(this.$loadAdsCallback, this.$adType, (Continuation2) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the callback is reached only on a normal
        // resume.
        CoroutineUtils.throwOnFailure(obj);
        this.$loadAdsCallback.onCompletedWithCode(this.$adType);
        return Unit.INSTANCE;
    }
}
