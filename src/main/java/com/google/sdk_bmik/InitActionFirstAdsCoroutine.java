package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsController;
import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import sdk.core.runtime.SuspendBlock;
import sdk.core.runtime.Unit;

/**
 * Suspend block that runs initActionFirstAds for the held activity and keeps a reference to that
 * activity until it runs.
 */
public final class InitActionFirstAdsCoroutine extends SuspendBlock implements BinaryAction {
    public final AdsController controller;
    public final Activity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation2 continuation2 = (Continuation2) obj2;
        return new InitActionFirstAdsCoroutine(this.controller, this.activity, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown before the controller is touched.
        CoroutineUtils.throwOnFailure(obj);
        this.controller.initActionFirstAds(this.activity);
        return Unit.INSTANCE;
    }

    public InitActionFirstAdsCoroutine(AdsController adsController, Activity activity, Continuation2 continuation2) {
        super(2, continuation2);
        this.controller = adsController;
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new InitActionFirstAdsCoroutine(this.controller, this.activity, continuation2);
    }
}
