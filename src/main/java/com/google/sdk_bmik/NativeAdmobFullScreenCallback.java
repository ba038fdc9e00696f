/*
 * Load listener for the full-screen native ad. Both outcomes are logged, but only a successful
 * load is passed on, to the optional LoadCallback's onAdsLoaded. A failure reaches no listener.
 */
package com.google.sdk_bmik;

import app.core.LoadCallback;

public final class NativeAdmobFullScreenCallback implements AdsCallback2 {
   public final LoadCallback loadListener;

   public NativeAdmobFullScreenCallback(LoadCallback loadListener) {
      this.loadListener = loadListener;
   }

   @Override
   public void onAdsLoadFail(boolean value) {
      AdsLogger.logDebug("loadNativeAdmobFullScreen fail");
   }

   @Override
   public void onAdsLoaded(boolean value) {
      AdsLogger.logDebug("loadNativeAdmobFullScreen loaded");
      LoadCallback listener = this.loadListener;
      if (listener != null) {
         listener.onAdsLoaded();
      }

   }
}
