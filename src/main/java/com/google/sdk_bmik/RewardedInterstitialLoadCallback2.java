/*
 * Handles the result of loading a rewarded interstitial through Google Mobile Ads. On success it
 * stores the ad in the RewardedManager, logs the load, attaches a paid-event listener that reports
 * revenue to Adjust and AdsHelper, and installs RewardedInterstitialFullScreenCallback for later
 * show events. On failure it clears the stored ad, asks the manager to show a backup reward with
 * the same ad id and placement, and logs the failure.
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
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadCallback2 extends RewardedInterstitialAdLoadCallback {

    public final RewardedManager manager;
    public final Activity activity;
    public final String placement;
    public final AdsScriptName scriptName;
    /**
     * Given to showBackupReward and to the full-screen callback; the events logged here use
     * placement instead.
     */
    public final String adId;

    public RewardedInterstitialLoadCallback2(RewardedManager owner, Activity activity, String placement, AdsScriptName adsScriptName, String adId) {
        super();
        this.manager = owner;
        this.activity = activity;
        this.placement = placement;
        this.scriptName = adsScriptName;
        this.adId = adId;
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        this.manager.rewardedInterstitialAd = ad;
        AdsHelper.logAdEventWithCount(activity, ActionAdsName.REWARDED_INTERSTITIAL,
                StatusAdsResult.LOADED, placement, ActionWithAds.LOAD_ADS,
                AdsName.AD_MOB.getValue(), scriptName.getValue());
        // The ad is read back from the manager rather than taken from the parameter, and each
        // listener is attached only while that stored value is non-null.
        RewardedInterstitialAd rewardedInterstitialAd = this.manager.rewardedInterstitialAd;
        if (rewardedInterstitialAd != null) {
            // The lambda captures the loaded ad so the revenue logs carry its unit id and response
            // info.
            rewardedInterstitialAd.setOnPaidEventListener(adValue -> trackPaidEvent(this.activity, ad, adValue));
        }

        RewardedInterstitialAd rewardedInterstitialAd1 = this.manager.rewardedInterstitialAd;
        if (rewardedInterstitialAd1 != null) {
            // The full-screen callback receives adId as its placement string, so its listener
            // reports carry the ad id.
            rewardedInterstitialAd1.setFullScreenContentCallback(new RewardedInterstitialFullScreenCallback(activity, manager, scriptName, adId));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.manager.rewardedInterstitialAd = null;
        SDKErrorCode code = SDKErrorCode.LOAD_ADS_ERROR;
        // Only the numeric error code is logged, together with the LOAD_ADS_ERROR label.
        int message =  loadAdError.getCode();
        AdsLogger.logDebug("RewardedManager " + code + " " + message);
        // The backup runs before the failure is logged; if it throws, the LOAD_FAIL event is not
        // recorded.
        this.manager.showBackupReward(this.activity, adId, placement);
        AdsHelper.logAdEventWithCount(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOAD_FAIL, placement, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), scriptName.getValue());
    }

    public static final void trackPaidEvent(Activity activity, RewardedInterstitialAd ad, AdValue it) {
        AdjustAdRevenue adValue = new AdjustAdRevenue("admob_sdk");
        // Micros to currency units: 1,500,000 micros becomes 1.5; the double divisor keeps the
        // fraction that long division would drop.
        adValue.setRevenue(it.getValueMicros() / (double) 1000000, it.getCurrencyCode());
        Adjust.trackAdRevenue(adValue);
        AdsPlatformName adPlatformName = AdsPlatformName.AD_MOB;
        String s1 = "Admob";
        double revenue = it.getValueMicros() / (double) 1000000;
        String currencyCode = it.getCurrencyCode();
        String adUnitId =  ad.getAdUnitId();
        ResponseInfo responseInfo =  ad.getResponseInfo();
        String mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        // A null adapter class name is reported as "unknown", so the logged value is never null.
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "unknown";
        }
        // The same revenue is reported twice: once to Adjust above, and once here under the AdMob
        // platform and the rewarded-video format.
        AdsHelper.logPaidAdImpression(
                activity, adPlatformName, s1, revenue, currencyCode, adUnitId, mediationAdapterClassName,
                AdsPlatformFormatName.REWARDED_VIDEO, "Rewarded_Video"
        );
    }
}
