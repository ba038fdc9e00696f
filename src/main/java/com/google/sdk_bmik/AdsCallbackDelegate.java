/*
 * Forwards ad click, close and impression events, with their boolean, to a BannerLoadCallback2.
 * onAdOpened forwards nothing; its only effect is the getClass call, which throws if the delegate
 * is null.
 */
package com.google.sdk_bmik;

public final class AdsCallbackDelegate extends AdsEventCallback {
   public final BannerLoadCallback2 delegate;

   public AdsCallbackDelegate(BannerLoadCallback2 delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public void onAdClicked(boolean value) {
      this.delegate.onAdClicked(value);
   }

   @Override
   public void onAdClosed(boolean value) {
      this.delegate.onAdClosed(value);
   }

   @Override
   public void onAdImpression(boolean value) {
      this.delegate.onAdImpression(value);
   }

   @Override
   public void onAdOpened(boolean value) {
      this.delegate.getClass();
   }
}
