/*
 * Receives the load result of a backup AdMob interstitial and reports its revenue. On failure it
 * clears the manager's backup-loading flag, logs the error and records a load failure. On success
 * it clears the same flag, stores the ad as the manager's backup ad and attaches a paid-event
 * listener that forwards each paid event to onPaidEvent. These state changes on the shared
 * InterstitialAdsManager happen on each callback.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;
import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
   public final InterstitialAdsManager adsManager;
   public final Activity activity;

   public InterstitialLoadCallback2(final InterstitialAdsManager adsManager, final Activity activity) {
      this.adsManager = adsManager;
      this.activity = activity;
   }

   // Reports the paid event of the loaded interstitial to the revenue trackers.
   public static final void onPaidEvent(Activity activity, InterstitialAd interstitialAd, AdValue adValue) {
      Intrinsics.checkNotNullParameter(activity, "$activity");
      Intrinsics.checkNotNullParameter(interstitialAd, "$interstitialAd");
      Intrinsics.checkNotNullParameter(adValue, "it");
      AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
      revenue.setRevenue((double)adValue.getValueMicros() / (double)1000000, adValue.getCurrencyCode());
      AdsPlatformName platformName = AdsPlatformName.AD_MOB;
      double valueMicros = (double)adValue.getValueMicros() / (double)1000000;
      String currencyCode = adValue.getCurrencyCode();
      String adUnitId = interstitialAd.getAdUnitId();
      String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
      // A response without a mediation adapter class is reported under the name "unknown", never
      // as null.
      if (mediationAdapterClassName == null) {
         mediationAdapterClassName = "unknown";
      }

      // The impression is logged before the revenue is sent to Adjust.
      AdsHelper.logPaidAdImpression(activity, platformName, "Admob", valueMicros, currencyCode, adUnitId, mediationAdapterClassName, AdsPlatformFormatName.INTERSTITIAL, "Interstitial");
      Adjust.trackAdRevenue(revenue);
   }

   @Override
   public void onAdFailedToLoad(LoadAdError loadAdError) {
      Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
      // The flag is cleared on failure as well, so the manager can start another backup load.
      this.adsManager.backupAdLoading = false;
      AdsLogger.logDebug("InterstitialAds loadFullAdsWithId onAdFailedToLoad," + loadAdError);
      this.adsManager.adMobDefaultParams.trackLoadFail("", "", "");
   }

   @Override
   public void onAdLoaded(final InterstitialAd interstitialAd) {
      Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
      this.adsManager.backupAdLoading = false;
      this.adsManager.backupAd = interstitialAd;
      Activity activity = this.activity;
      // The listener captures this activity and ad, so each paid event is reported against the ad
      // that produced it.
      interstitialAd.setOnPaidEventListener(adValue -> onPaidEvent(activity, interstitialAd, adValue));
      AdsLogger.logDebug("InterstitialAds loadFullAdsWithId onAdLoaded");
      this.adsManager.adMobDefaultParams.trackLoaded("", "", "");
   }
}
