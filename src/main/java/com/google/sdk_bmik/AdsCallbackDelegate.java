package com.google.sdk_bmik;

/**
 * Forwards load-fail, loaded and show-fail events to the delegate. onAdsShowed forwards nothing.
 */
public final class AdsCallbackDelegate extends AdsEventCallback {
   public final BannerLoadCallback2 delegate;

   public AdsCallbackDelegate(BannerLoadCallback2 delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public void onAdsLoadFail(boolean value) {
      this.delegate.onAdsLoadFail(value);
   }

   @Override
   public void onAdsLoaded(boolean value) {
      this.delegate.onAdsLoaded(value);
   }

   @Override
   public void onAdsShowFail(boolean value) {
      this.delegate.onAdsShowFail(value);
   }

   @Override
   public void onAdsShowed(boolean value) {
      this.delegate.getClass();
   }
}
