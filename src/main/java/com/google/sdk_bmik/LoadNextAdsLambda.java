package com.google.sdk_bmik;

import app.core.Function0;
import app.core.LambdaBase;
import app.core.Unit;

/**
 * When invoked, reports a successful load to the wrapped callback.
 */
public final class LoadNextAdsLambda extends LambdaBase implements Function0 {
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
