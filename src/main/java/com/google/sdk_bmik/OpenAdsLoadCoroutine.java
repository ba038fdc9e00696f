/*
 * Coroutine body that asks an AdsController for its open-ads configuration and hands it an
 * OpenAdsDetailsCallback bound to the same controller and placement. The body returns Unit as soon
 * as the request is made, so any result arrives later through that callback.
 */
package com.google.sdk_bmik;

import app.core.AdsController;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class OpenAdsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AdsController loader;

  public final String placement;

  @Override
  public Object invoke(Object scope, Object completion) {
    Continuation continuation = (Continuation)completion;
    return new OpenAdsLoadCoroutine(loader, placement, continuation).invokeSuspend(Unit.INSTANCE);
  }

  public OpenAdsLoadCoroutine(AdsController adsController, String placement, Continuation continuation) {
    super(2, continuation);
    this.loader = adsController;
    this.placement = placement;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new OpenAdsLoadCoroutine(loader, placement, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failure result passed in is rethrown before the request is made.
    ResultKt.throwOnFailure(obj);
    AdsController loader = this.loader;
    loader.getOpenAds(new OpenAdsDetailsCallback(loader, placement));
    return Unit.INSTANCE;
  }
}
