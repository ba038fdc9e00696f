/*
 * Load callback for a rewarded interstitial requested by RewardedManager. On success it stores the
 * ad in the manager's rewardedInterstitialAd field and logs a LOADED event. It then attaches a
 * paid-event listener that reports revenue to AdsHelper and Adjust under the Ad Manager platform,
 * and installs RewardedInterstitialCallback2 to handle full-screen events. On failure it clears
 * the stored ad, logs the error code, starts showBackupReward with the same activity, ad unit name
 * and placement, and logs a LOAD_FAIL event.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadCallback3 extends RewardedInterstitialAdLoadCallback {
    public final Activity $activity;
    /**
     * Passed on to both the full-screen content callback and the backup reward path.
     */
    public final String $adUnitName;
    public final String $placement;
    public final AdsScriptName $scriptName;
    public final RewardedManager this$0;

    public RewardedInterstitialLoadCallback3(RewardedManager rewardedManager, Activity activity, String placement, AdsScriptName adsScriptName, String adUnitName) {
        super();
        this.this$0 = rewardedManager;
        this.$activity = activity;
        this.$placement = placement;
        this.$scriptName = adsScriptName;
        this.$adUnitName = adUnitName;
    }

    /**
     * Converts micros to currency units by dividing by 1,000,000 (1,500,000 becomes 1.5). It logs
     * the impression through AdsHelper, using "unknown" when there is no mediation adapter class
     * name, and only then sends the same revenue to Adjust under the source "admob_sdk".
     */
    public static final void onAdLoaded$lambda$0(Activity activity, RewardedInterstitialAd rewardedInterstitialAd, AdValue adValue) {
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode());
        AdsPlatformName adsPlatformName = AdsPlatformName.AD_MANAGER;
        double valueMicros = adValue.getValueMicros() / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        String adUnitId = rewardedInterstitialAd.getAdUnitId();
        String mediationAdapterClassName = rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName();
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "unknown";
        }
        AdsHelper.logPaidAdImpression(activity, adsPlatformName, "Ad_Manager", valueMicros, currencyCode, adUnitId, mediationAdapterClassName, AdsPlatformFormatName.REWARDED_VIDEO, "Rewarded_Video");
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    @Override
    public void onAdLoaded(final RewardedInterstitialAd rewardedInterstitialAd) {
        this.this$0.rewardedInterstitialAd = rewardedInterstitialAd;
        AdsHelper.logAdEventWithCount(this.$activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOADED, this.$placement, ActionWithAds.LOAD_ADS, AdsName.AD_MANAGER.getValue(), this.$scriptName.getValue());
        // The manager field is read back after the assignment; if it holds null, the listener and
        // content callback are both skipped.
        RewardedInterstitialAd rewardedInterstitialAd2 = this.this$0.rewardedInterstitialAd;
        if (rewardedInterstitialAd2 != null) {
            final Activity activity = this.$activity;
            // The listener captures the ad passed to this callback and uses its unit id and
            // response info in the revenue log.
            rewardedInterstitialAd2.setOnPaidEventListener(adValue -> onAdLoaded$lambda$0(activity, rewardedInterstitialAd, adValue));
        }
        RewardedInterstitialAd rewardedInterstitialAd3 = this.this$0.rewardedInterstitialAd;
        if (rewardedInterstitialAd3 != null) {
            // The content callback gets the activity, manager, script name and ad unit name, so
            // show events can be handled for this placement.
            rewardedInterstitialAd3.setFullScreenContentCallback(new RewardedInterstitialCallback2(this.$activity, this.this$0, this.$scriptName, this.$adUnitName));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Cleared before the fallback, so showBackupReward runs while the manager holds no
        // rewarded interstitial.
        this.this$0.rewardedInterstitialAd = null;
        SDKErrorCode sdkErrorCode = SDKErrorCode.LOAD_ADS_ERROR;
        AdsLogger.logDebug("RewardedManager " + sdkErrorCode + " " + loadAdError.getCode());
        this.this$0.showBackupReward(this.$activity, this.$adUnitName, this.$placement);
        // Logged after the fallback has started, and tagged with ActionWithAds.SHOW_ADS rather
        // than the LOAD_ADS used on success.
        AdsHelper.logAdEventWithCount(this.$activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOAD_FAIL, this.$placement, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.$scriptName.getValue());
    }
}
