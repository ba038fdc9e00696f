/*
 * Full-screen content callback for a rewarded interstitial from the AD_MANAGER source. Each
 * lifecycle event is logged through AdsHelper with the activity, the manager's trackingScreen and
 * the script name. Dismissal and show failure are also reported to the manager's adsLoadListener
 * with the ad unit key. A show failure additionally clears the manager's stored
 * rewardedInterstitialAd.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedInterstitialCallback2 extends FullScreenContentCallback {
   public final Activity activity;
   public final RewardedManager adsManager;
   public final AdsScriptName scriptName;
   public final String adUnitKey;

   public RewardedInterstitialCallback2(Activity activity, RewardedManager adsManager, AdsScriptName scriptName, String adUnitKey) {
      super();
      this.activity = activity;
      this.adsManager = adsManager;
      this.scriptName = scriptName;
      this.adUnitKey = adUnitKey;
   }

   @Override
   public void onAdClicked() {
      super.onAdClicked();
      AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLICKED, this.adsManager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      // Dismissal is reported to the load listener before the close event is logged.
      this.adsManager.adsLoadListener.trackDismiss(this.adUnitKey, AdsName.AD_MANAGER.getValue(), this.adsManager.trackingScreen);
      this.adsManager.getClass();
      AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLOSE, this.adsManager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOW_FAIL, this.adsManager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
      // After a failed show, the manager no longer holds the ad that could not be shown. The
      // failure is then reported to the load listener.
      this.adsManager.rewardedInterstitialAd = null;
      this.adsManager.adsLoadListener.trackShowFailed(this.adUnitKey, AdsName.AD_MANAGER.getValue(), this.adsManager.trackingScreen);
   }

   @Override
   public void onAdImpression() {
      super.onAdImpression();
      AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.IMPRESSION, this.adsManager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
   }

   @Override
   public void onAdShowedFullScreenContent() {
      // Unlike the other events, which go through logAdEventWithCount, the showed event is logged
      // through logAdAction, with ads_name and script_name passed as named pairs.
      AdsHelper.logAdAction(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOWED, this.adsManager.trackingScreen, ActionWithAds.SHOW_ADS, new Pair<>("ads_name", AdsName.AD_MANAGER.getValue()), new Pair<>("script_name", this.scriptName.getValue()));
   }
}
