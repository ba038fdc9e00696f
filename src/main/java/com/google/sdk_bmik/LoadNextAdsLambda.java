/*
 * A zero-argument function that reports a successful load to the held AdsCallback2 through
 * AdsCallbackHelper.notifyLoaded each time it is invoked.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadNextAdsLambda extends Lambda implements Function0 {
   public final AdsCallback2 callback;

   public LoadNextAdsLambda(AdsCallback2 callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      AdsCallbackHelper.notifyLoaded(this.callback, false, 1, null);
      return Unit.INSTANCE;
   }
}
