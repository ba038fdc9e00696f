package com.google.sdk_bmik;

/**
 * Clears the native holder's loading flag on either result, so later loads are not blocked. Both
 * load results are forwarded to next.
 */
public final class ChainedAdCallback implements AdsCallback2 {
   public final AdsCallback2 next;
   public final AdmobNativeAds nativeAds;

   public ChainedAdCallback(AdsCallback2 next, AdmobNativeAds nativeAds) {
      this.next = next;
      this.nativeAds = nativeAds;
   }

   public void onAdsLoadFail(boolean result) {
      AdsCallback2 nextCallback = this.next;
      if(nextCallback != null) {
         nextCallback.onAdsLoadFail(result);
      }

      this.nativeAds.setAdsLoading(false);
   }

   public void onAdsLoaded(boolean result) {
      AdsCallback2 nextCallback = this.next;
      if(nextCallback != null) {
         nextCallback.onAdsLoaded(result);
      }

      this.nativeAds.setAdsLoading(false);
   }
}
