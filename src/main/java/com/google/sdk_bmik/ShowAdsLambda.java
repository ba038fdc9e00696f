/*
 * A zero-argument function that reports a failed load to the held AdsCallback2 through
 * AdsCallbackHelper.notifyLoadFail each time it is invoked.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowAdsLambda extends Lambda implements Function0 {
   public final AdsCallback2 callback;

   public ShowAdsLambda(AdsCallback2 callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      AdsCallbackHelper.notifyLoadFail(this.callback, false, 1, null);
      return Unit.INSTANCE;
   }
}
