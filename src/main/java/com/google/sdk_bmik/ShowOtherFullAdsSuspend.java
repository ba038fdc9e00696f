/*
 * A coroutine body that asks the AdsController for the interstitial manager tied to an activity.
 * When one exists, it has that manager load full-screen ads using the controller's other-full-ads
 * value. invoke creates a fresh instance bound to the same controller and activity and runs it at
 * once.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowOtherFullAdsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsController this$0;
    public final Activity $it;

    public ShowOtherFullAdsSuspend(AdsController adsController, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adsController;
        this.$it = activity;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return ((ShowOtherFullAdsSuspend) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object _this, Continuation continuation) {
        return new ShowOtherFullAdsSuspend(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null manager ends the coroutine silently, with no load and no callback.
        InterstitialAdsManager interAdsController = this.this$0.getInterAdsController(this.$it);
        if (interAdsController != null) {
            interAdsController.loadFullAdsWithId(this.$it, this.this$0.getOtherFullAds());
        }
        return Unit.INSTANCE;
    }
}
