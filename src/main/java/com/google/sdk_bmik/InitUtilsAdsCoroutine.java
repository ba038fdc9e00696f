package com.google.sdk_bmik;

import android.app.Activity;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import shaded.lib.common.ObjectHolder;
import shaded.lib.common.ResultWrapper;
import shaded.lib.common.SuspendLambdaBase;
import shaded.lib.common.Unit;

import com.meltato.android.sdk.utils.UtilsAds;

/**
 * One-shot coroutine body that runs UtilsAds.initWithActivity and stores its return value in
 * holder.
 */
public final class InitUtilsAdsCoroutine extends SuspendLambdaBase implements BinaryAction {
  public final ObjectHolder holder;
  public final Activity activity;

  @Override
  public Object invoke(Object scope, Object completion) {
    Continuation2 continuation = (Continuation2) completion;
    // Each invocation builds a new instance, so state from an earlier run is never reused.
    return new InitUtilsAdsCoroutine(holder, activity, continuation).invokeSuspend(Unit.INSTANCE);
  }

  public InitUtilsAdsCoroutine(ObjectHolder holder, Activity activity, Continuation2 continuation) {
    super(2, continuation);
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    return new InitUtilsAdsCoroutine(holder, activity, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineUtils.throwOnFailure(obj);
    Object result;
    ObjectHolder r = this.holder;
    Activity act = this.activity;
    // Any Throwable from the init call becomes a failure result instead of propagating.
    // holder.value then keeps its previous value.
    try {
      r.value = UtilsAds.initWithActivity(act);
      result = Unit.INSTANCE;
    } catch (Throwable throwable) {
      result = CoroutineUtils.createFailure(throwable);
    }
    return new ResultWrapper<>(result);
  }
}
