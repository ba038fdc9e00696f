/*
 * Coroutine body that initialises UtilsAds with an activity and stores what initWithActivity
 * returns into a shared ObjectRef, so the launching code can read it once the block finishes.
 * invoke and create copy the holder and activity into a new instance each time the block is
 * started.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.utils.UtilsAds;

public final class InitUtilsAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ObjectRef holder;
  public final Activity activity;

  @Override
  public Object invoke(Object scope, Object completion) {
    Continuation continuation = (Continuation) completion;
    return new InitUtilsAdsCoroutine(holder, activity, continuation).invokeSuspend(Unit.INSTANCE);
  }

  public InitUtilsAdsCoroutine(ObjectRef holder, Activity activity, Continuation continuation) {
    super(2, continuation);
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new InitUtilsAdsCoroutine(holder, activity, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failure result passed in is rethrown before any init is tried.
    ResultKt.throwOnFailure(obj);
    Object result;
    ObjectRef r = this.holder;
    Activity act = this.activity;
    // Any Throwable from the init call becomes a failure result instead of propagating.
    // holder.element then keeps its previous value.
    try {
      // Writes directly into the caller's ref cell, which is why the holder is shared rather than
      // returned.
      r.element = UtilsAds.initWithActivity(act);
      result = Unit.INSTANCE;
    } catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    return result;
  }
}
