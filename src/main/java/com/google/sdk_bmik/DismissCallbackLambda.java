/*
 * A zero-argument function that, when invoked, reports a load result for the wrapped callback
 * through AdsCallbackHelper.onLoadResultDefault and returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissCallbackLambda extends Lambda implements Function0 {
   public final AdsCallback2 callback;

   public DismissCallbackLambda(AdsCallback2 callback) {
      super(0);
      this.callback = callback;
   }

   public Object invoke() {
      AdsCallbackHelper.onLoadResultDefault(this.callback, false, 1, (Object)null);
      return Unit.INSTANCE;
   }
}
