/*
 * Handles the load result of one AdMob rewarded interstitial request for a RewardedManager. On
 * success it stores the ad as the manager's backupRewardedInterstitialAd, logs the load, and
 * attaches a paid-event listener and a RewardedInterstitialCallback built from the same activity,
 * script, tracker and tag. On failure it clears that slot and reports the failure to the optional
 * tracker and to AdsHelper. onPaidEvent turns each paid event into an Adjust ad-revenue record and
 * an AdsHelper impression log.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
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

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final RewardedManager rewardedManager;
    public final Activity activity;
    public final String screenName;
    public final AdsScriptName scriptName;
    public final AdsEventTracker eventTracker;
    public final String adTag;

    public RewardedInterstitialLoadCallback(RewardedManager rewardedManager, Activity activity, String str, AdsScriptName adsScriptName, AdsEventTracker adsEventTracker, String str2) {
        this.rewardedManager = rewardedManager;
        this.activity = activity;
        this.screenName = str;
        this.scriptName = adsScriptName;
        this.eventTracker = adsEventTracker;
        this.adTag = str2;
    }

    /**
     * Divides the micro-unit value by 1,000,000. For example, 2,500 micros becomes 0.0025 in the
     * reported currency, and the same amount goes to both Adjust and AdsHelper.
     */
    public static final void onPaidEvent(Activity activity, RewardedInterstitialAd rewardedInterstitialAd, AdValue adValue) {
        Intrinsics.checkNotNull(activity, "$activity");
        Intrinsics.checkNotNull(rewardedInterstitialAd, "$ad");
        Intrinsics.checkNotNull(adValue, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
        Adjust.trackAdRevenue(adjustAdRevenue);
        double revenue = ((double) adValue.getValueMicros()) / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        String adUnitId = rewardedInterstitialAd.getAdUnitId();
        // A null adapter class name is logged as unknown.
        String mediationAdapterClassName = rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName();
        AdsHelper.logPaidAdImpression(activity, AdsPlatformName.AD_MOB, "Admob", revenue, currencyCode, adUnitId, mediationAdapterClassName != null ? mediationAdapterClassName : "unknown", AdsPlatformFormatName.REWARDED_VIDEO, "Rewarded_Video");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNull(loadAdError, "loadAdError");
        // Clearing the slot means a failed load also drops any backup ad stored earlier.
        this.rewardedManager.backupRewardedInterstitialAd = null;
        AdsLogger.logDebug("RewardedManager " + SDKErrorCode.LOAD_ADS_ERROR + " " + loadAdError.getCode());
        AdsEventTracker adsEventTracker = this.eventTracker;
        if (adsEventTracker != null) {
            adsEventTracker.trackLoadFailed(this.adTag, AdsName.AD_MOB.getValue(), this.screenName);
        }
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOAD_FAIL, this.screenName, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        Intrinsics.checkNotNull(rewardedInterstitialAd, "ad");
        // Replaces any earlier backup ad with this one before its listeners are attached.
        this.rewardedManager.backupRewardedInterstitialAd = rewardedInterstitialAd;
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOADED, this.screenName, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
        RewardedInterstitialAd rewardedAd = this.rewardedManager.backupRewardedInterstitialAd;
        if (rewardedAd != null) {
            // The lambda captures the ad from this call, so revenue is logged with this ad's unit
            // id and response info.
            rewardedAd.setOnPaidEventListener(adValue -> onPaidEvent(this.activity, rewardedInterstitialAd, adValue));
        }
        RewardedInterstitialAd loadedAd = this.rewardedManager.backupRewardedInterstitialAd;
        if (loadedAd != null) {
            // A new content callback is built for each loaded ad, carrying this request's script,
            // tracker and tag into the show phase.
            loadedAd.setFullScreenContentCallback(new RewardedInterstitialCallback(this.activity, this.rewardedManager, this.scriptName, this.eventTracker, this.adTag));
        }
    }
}
