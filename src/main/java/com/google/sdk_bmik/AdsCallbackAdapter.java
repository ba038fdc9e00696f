/*
 * Adapts AdsCallback2 load results onto an ActionAdsLoadCallback. A load failure becomes
 * onAdShowFail with a null first argument, and a load success becomes onAdShowed; both pass the
 * boolean through.
 */
package com.google.sdk_bmik;

public final class AdsCallbackAdapter implements AdsCallback2 {
   public final ActionAdsLoadCallback adsManager;

   public AdsCallbackAdapter(ActionAdsLoadCallback adsManager) {
      this.adsManager = adsManager;
   }

   @Override
   public void onAdsLoadFail(boolean value) {
      this.adsManager.onAdShowFail(null, value);
   }

   @Override
   public void onAdsLoaded(boolean value) {
      this.adsManager.onAdShowed(value);
   }
}
