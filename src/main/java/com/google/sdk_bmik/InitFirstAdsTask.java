package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsController;

import app.core.ep;
import app.core.hu2;
import app.core.oz0;
import app.core.xs1;
import app.core.yk2;

/**
 * Coroutine body that runs initActionFirstAds once for the captured activity and returns no value
 * of its own.
 */
public final class InitFirstAdsTask extends yk2 implements oz0 {
    public final AdsController controller;
    public final Activity activity;

    public InitFirstAdsTask(AdsController controller, Activity activity, ep continuation) {
        super(2, continuation);
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final ep create(Object value, ep completion) {
        return new InitFirstAdsTask(this.controller, this.activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new InitFirstAdsTask(this.controller, this.activity, (ep) continuation).invokeSuspend(hu2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xs1.V(result);
        this.controller.initActionFirstAds(this.activity);
        return hu2.a;
    }
}
