package com.google.sdk_bmik;

import com.google.android.gms.ads.LoadAdError;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Bridges load and show results. The load outcome goes to the action callback with a null first
 * argument. The show outcome starts showCustomBannerAds on the banner manager with the stored screen
 * values.
 */
public final class BannerLoadCallback3 implements AdsCallback2 {
   public final ActionAdsLoadCallback actionCallback;
   public final BannerAdsLoader bannerLoader;
   public final Activity activity;
   public final AdsCallbackDelegate2 callbackDelegate;
   public final ViewGroup container;
   public final String screen;
   public final String trackingScreen;

   public BannerLoadCallback3(ActionAdsLoadCallback actionCallback, BannerAdsLoader bannerLoader, Activity activity, ViewGroup container, String screen, String trackingScreen, AdsCallbackDelegate2 callbackDelegate) {
      this.actionCallback = actionCallback;
      this.bannerLoader = bannerLoader;
      this.activity = activity;
      this.container = container;
      this.screen = screen;
      this.trackingScreen = trackingScreen;
      this.callbackDelegate = callbackDelegate;
   }

   public void onAdsLoadFail(boolean result) {
      this.actionCallback.onAdShowFail((LoadAdError)null, result);
   }

   public void onAdsLoaded(boolean result) {
      // The boolean is passed through unchanged to showCustomBannerAds.
      this.bannerLoader.getBannerManager().showCustomBannerAds(this.activity, this.container, this.screen, this.trackingScreen, result, this.callbackDelegate);
   }
}
