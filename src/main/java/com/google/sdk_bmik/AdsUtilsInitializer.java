/*
 * Coroutine body that calls UtilsAds.load on the given activity and stores the result in the
 * shared ObjectRef holder. Exceptions from load are caught and returned as a failure value rather
 * than thrown, so in that case the holder keeps its previous element.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meltato.android.sdk.utils.UtilsAds;

public final class AdsUtilsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObjectRef holder;
    public final Activity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the continuation given as the second argument and runs
        // it at once; the first argument is ignored.
        return new AdsUtilsInitializer(this.holder, this.activity, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            this.holder.element = UtilsAds.load(this.activity);
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        return obj;
    }

    public AdsUtilsInitializer(ObjectRef objectHolder, Activity activity, Continuation continuation2) {
        super(2, continuation2);
        this.holder = objectHolder;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AdsUtilsInitializer(this.holder, this.activity, continuation2);
    }
}
