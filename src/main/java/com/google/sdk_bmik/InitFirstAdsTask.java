/*
 * Suspending task that calls initActionFirstAds on the controller with the captured activity once,
 * then completes with Unit. create and invoke build fresh copies carrying the same controller and
 * activity, so the task can be launched repeatedly.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsController;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitFirstAdsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsController controller;
    public final Activity activity;

    public InitFirstAdsTask(AdsController controller, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitFirstAdsTask(this.controller, this.activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The body runs straight away on the new instance and never suspends, so the caller gets
        // Unit back directly.
        return new InitFirstAdsTask(this.controller, this.activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the controller is touched.
        ResultKt.throwOnFailure(result);
        this.controller.initActionFirstAds(this.activity);
        return Unit.INSTANCE;
    }
}
