/*
 * Handles the result of loading an AdMob rewarded ad for RewardedManager. On success it reports to
 * the right listener, stores the ad on the manager, and attaches revenue reporting and a
 * RewardedFullScreenCallback for the show events. On failure it clears the stored ad and either
 * reports the failure or asks the manager for a backup reward. useBannerCallback chooses between
 * the manager's backup listener path and its main listener path.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;
import app.core.EnumUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedManager manager;
    /**
     * When true, results go to the manager's backUpLoadListener and a failure does not start
     * another backup. When false, they go to adsLoadListener and a failure calls showBackupReward.
     */
    public final boolean useBannerCallback;
    public final String trackingScreen;
    public final String adsName;
    public final Activity activity;
    public final AdsScriptName scriptName;

    public RewardedLoadCallback(RewardedManager manager, boolean useBannerCallback, String trackingScreen, String adsName, Activity activity, AdsScriptName scriptName) {
        super();
        this.manager = manager;
        this.useBannerCallback = useBannerCallback;
        this.trackingScreen = trackingScreen;
        this.adsName = adsName;
        this.activity = activity;
        this.scriptName = scriptName;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        AdsLogger.logDebug("RewardedManager onAdLoaded:");
        // this.adsName fills the screen slot of the log entry, while trackingScreen goes to the
        // listeners.
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.LOADED, this.adsName, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
        if (this.useBannerCallback) {
            AdsEventTracker adsEventTracker = this.manager.backUpLoadListener;
            // The backup listener may be null, and then the loaded event is only logged.
            if (adsEventTracker != null) {
                String str = this.trackingScreen;
                AdsName adsName = AdsName.AD_MOB;
                adsEventTracker.trackLoaded(str, adsName.getValue(), this.adsName);
            }
        } else {
            this.manager.adsLoadListener.trackLoaded(this.trackingScreen, AdsName.AD_MOB.getValue(), this.adsName);
        }
        // The ad has to be stored before the callbacks below are attached, because the full-screen
        // callback clears this same field.
        this.manager.rewardedAd = rewardedAd;
        // The lambda captures the activity and this ad, so revenue is reported against the ad that
        // produced it.
        rewardedAd.setOnPaidEventListener(adValue -> onPaidEvent(this.activity, rewardedAd, adValue));
        RewardedAd rewardedAd2 = this.manager.rewardedAd;
        if (rewardedAd2 != null) {
            // The full-screen callback receives trackingScreen as its id argument.
            rewardedAd2.setFullScreenContentCallback(new RewardedFullScreenCallback(this.activity, this.manager, this.scriptName, this.trackingScreen));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        EnumUtils.logMessage("RewardedManager onAdFailedToLoad: ", adError.getMessage());
        // Clearing the field means no stale ad from an earlier load stays available after this
        // failure.
        this.manager.rewardedAd = null;
        if (this.useBannerCallback) {
            AdsEventTracker adsEventTracker = this.manager.backUpLoadListener;
            if (adsEventTracker != null) {
                adsEventTracker.trackLoadFailed(this.trackingScreen, AdsName.AD_MOB.getValue(), this.adsName);
            }
        } else {
            // Only the main path falls back to the backup reward, so a failed backup load ends
            // here instead of repeating.
            this.manager.showBackupReward(this.activity, this.trackingScreen, this.adsName);
        }
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.LOAD_FAIL, this.adsName, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
    }

    /**
     * Reports one paid impression to Adjust and to the app's own analytics. Values arrive in
     * micros: for example 1,500,000 micros divided by 1,000,000 gives 1.5 in the given currency.
     */
    public static final void onPaidEvent(Activity activity, RewardedAd rewardedAd, AdValue it) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
        adRevenue.setRevenue(((double) it.getValueMicros()) / 1000000.0d, it.getCurrencyCode());
        Adjust.trackAdRevenue(adRevenue);
        AdsPlatformName adsPlatformName = AdsPlatformName.AD_MOB;
        double valueMicros = ((double) it.getValueMicros()) / 1000000.0d;
        String currencyCode = it.getCurrencyCode();
        String adUnitId = rewardedAd.getAdUnitId();
        String mediationAdapterClassName = rewardedAd.getResponseInfo().getMediationAdapterClassName();
        // A null mediation adapter class name is reported as "unknown" so the field is always
        // filled.
        AdsHelper.logPaidAdImpression(activity, adsPlatformName, "Admob", valueMicros, currencyCode, adUnitId, mediationAdapterClassName == null ? "unknown" : mediationAdapterClassName, AdsPlatformFormatName.REWARDED_VIDEO, "Rewarded_Video");
    }
}
