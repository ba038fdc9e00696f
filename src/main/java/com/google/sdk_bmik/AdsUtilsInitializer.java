package com.google.sdk_bmik;

import android.app.Activity;

import app.core.ObjectHolder;
import app.core.Continuation2;
import app.core.Unit;
import app.core.BinaryAction;
import app.core.ResultUtils;
import app.core.CoroutineUtils;
import app.core.SuspendTask;

import com.meltato.android.sdk.utils.UtilsAds;

/**
 * Suspend task that runs UtilsAds.load for the activity and puts the result into holder.
 */
public final class AdsUtilsInitializer extends SuspendTask implements BinaryAction {
    public final ObjectHolder holder;
    public final Activity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new AdsUtilsInitializer(this.holder, this.activity, (Continuation2) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Any throwable from load becomes a failure result instead of propagating, and holder is
        // left unchanged.
        try {
            this.holder.value = UtilsAds.load(this.activity);
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = CoroutineUtils.createFailure(th);
        }
        // The result holds Unit on success or the failure, so the caller has to check it.
        return new ResultUtils(obj);
    }

    public AdsUtilsInitializer(ObjectHolder objectHolder, Activity activity, Continuation2 continuation2) {
        super(2, continuation2);
        this.holder = objectHolder;
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new AdsUtilsInitializer(this.holder, this.activity, continuation2);
    }
}
