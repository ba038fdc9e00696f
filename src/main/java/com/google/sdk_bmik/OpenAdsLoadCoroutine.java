package com.google.sdk_bmik;

import app.core.AdsController;
import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import shaded.lib.common.SuspendLambdaBase;
import shaded.lib.common.Unit;

/**
 * Asks the controller for open-ads details for one placement.
 */
public final class OpenAdsLoadCoroutine extends SuspendLambdaBase implements BinaryAction {
  public final AdsController loader;

  public final String placement;

  @Override
  public Object invoke(Object scope, Object completion) {
    Continuation2 continuation = (Continuation2)completion;
    // Each invocation uses a fresh instance. The body never suspends, so it finishes within this
    // call.
    return new OpenAdsLoadCoroutine(loader, placement, continuation).invokeSuspend(Unit.INSTANCE);
  }

  public OpenAdsLoadCoroutine(AdsController adsController, String placement, Continuation2 continuation) {
    super(2, continuation);
    this.loader = adsController;
    this.placement = placement;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    return new OpenAdsLoadCoroutine(loader, placement, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineUtils.throwOnFailure(obj);
    AdsController loader = this.loader;
    // The callback gets the same controller and placement, so the result is tied back to this
    // request.
    loader.getOpenAds(new OpenAdsDetailsCallback(loader, placement));
    return Unit.INSTANCE;
  }
}
