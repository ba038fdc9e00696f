package com.google.sdk_bmik;

import app.core.Function0;
import app.core.LambdaBase;
import shaded.lib.common.Unit;

/**
 * Reports a load result through AdsCallbackHelper. There is no guard, so each invocation reports
 * again.
 */
public final class FailureCallbackLambda extends LambdaBase implements Function0 {
  public final AdsCallback2 callback;

  @Override
  public Object invoke() {
    AdsCallbackHelper.onLoadResult$default(callback, false, 1, null);
    return Unit.INSTANCE;
  }
  public FailureCallbackLambda(AdsCallback2 callback) {
    super(0);
    this.callback = callback;
  }
}
