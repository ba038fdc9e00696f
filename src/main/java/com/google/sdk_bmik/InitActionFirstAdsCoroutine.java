/*
 * Coroutine body that calls initActionFirstAds on the captured AdsController with the captured
 * Activity and finishes with Unit.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsController;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class InitActionFirstAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsController controller;
    public final Activity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = (Continuation) obj2;
        // Each invoke makes a new instance on the given continuation and runs it immediately, so
        // no state carries over between calls.
        return new InitActionFirstAdsCoroutine(this.controller, this.activity, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any ads setup starts.
        ResultKt.throwOnFailure(obj);
        this.controller.initActionFirstAds(this.activity);
        return Unit.INSTANCE;
    }

    public InitActionFirstAdsCoroutine(AdsController adsController, Activity activity, Continuation continuation2) {
        super(2, continuation2);
        this.controller = adsController;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create copies the same controller and activity onto a new continuation.
        return new InitActionFirstAdsCoroutine(this.controller, this.activity, continuation2);
    }
}
