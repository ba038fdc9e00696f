/*
 * Zero-argument action that calls onLoadResult$default on the stored AdsCallback2 with mask 1,
 * leaving its boolean at the default, and returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FailureCallbackLambda extends Lambda implements Function0 {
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
