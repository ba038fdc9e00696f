/*
 * Receives the result of one rewarded ad load. It records the outcome with the ads helper and with
 * either the primary or the backup tracker, depending on whether this load used the fallback
 * network. A loaded ad is stored on the RewardedManager, which also gets paid-event revenue
 * tracking and a full-screen callback. A failed primary load asks the manager to show a backup
 * reward, while a failed fallback load is only reported.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;
import kotlin.jvm.internal.Intrinsics;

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

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final Activity activity;
    public final RewardedManager owner;
    public final String trackingScreen;
    public final AdsScriptName scriptName;
    public final boolean useFallbackNetwork;
    public final String adsId;

    /**
     * The parameters come in a different order from the fields: the boolean is second, the ad id
     * third and the tracking screen fourth.
     */
    public RewardedAdLoadListener(RewardedManager rewardedManager, boolean z, String str, String str2, Activity activity, AdsScriptName adsScriptName) {
        this.owner = rewardedManager;
        this.useFallbackNetwork = z;
        this.adsId = str;
        this.trackingScreen = str2;
        this.activity = activity;
        this.scriptName = adsScriptName;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.LOADED, this.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
        // A fallback load reports to the backup tracker only if one is set; a primary load always
        // reports to adsLoadListener.
        if (this.useFallbackNetwork) {
            AdsEventTracker backUpLoadListener = this.owner.backUpLoadListener;
            if (backUpLoadListener != null) {
                backUpLoadListener.trackLoaded(this.adsId, AdsName.AD_MANAGER.getValue(), this.trackingScreen);
            }
        } else {
            this.owner.adsLoadListener.trackLoaded(this.adsId, AdsName.AD_MANAGER.getValue(), this.trackingScreen);
        }
        // The ad is stored before the listeners are attached, so the manager already holds it when
        // the callback below is wired up.
        this.owner.rewardedAd = rewardedAd;
        final Activity activity = this.activity;
        final RewardedAd rewardedAd2 = rewardedAd;
        // The lambda captures this ad and activity, so revenue events are tied to this ad even if
        // the manager's field is replaced later.
        rewardedAd.setOnPaidEventListener(adValue -> trackPaidEvent(activity, rewardedAd2, adValue));
        // The callback is attached to whatever the manager field holds when this line runs, which
        // is normally the ad stored just above.
        RewardedAd rewardedAd3 = this.owner.rewardedAd;
        if (rewardedAd3 != null) {
            rewardedAd3.setFullScreenContentCallback(new RewardedAdsFullScreenCallback(this.activity, this.owner, this.scriptName, this.adsId));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // Any earlier ad is dropped, so after a failure the manager holds no ad.
        this.owner.rewardedAd = null;
        if (this.useFallbackNetwork) {
            AdsEventTracker backUpLoadListener = this.owner.backUpLoadListener;
            if (backUpLoadListener != null) {
                backUpLoadListener.trackLoadFailed(this.adsId, AdsName.AD_MANAGER.getValue(), this.trackingScreen);
            }
        } else {
            // Only a failed primary load triggers the backup; a failed fallback load stops at
            // reporting, so there is no second fallback.
            this.owner.showBackupReward(this.activity, this.adsId, this.trackingScreen);
        }
        // Load failure is logged after the backup request has been made.
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.LOAD_FAIL, this.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
    }

    public static final void trackPaidEvent(Activity activity, RewardedAd rewardedAd, AdValue adValue) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(rewardedAd, "$rewardedAd");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // Micros are turned into currency units, for example 1,500,000 micros becomes 1.5 in the
        // given currency code.
        adjustAdRevenue.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
        Adjust.trackAdRevenue(adjustAdRevenue);
        String mediationAdapterClassName = rewardedAd.getResponseInfo().getMediationAdapterClassName();
        // The same revenue also goes to the ads helper, with "unknown" used when the response has
        // no mediation adapter class name.
        AdsHelper.logPaidAdImpression(activity, AdsPlatformName.AD_MANAGER, "Ad_Manager", ((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode(), rewardedAd.getAdUnitId(), mediationAdapterClassName == null ? "unknown" : mediationAdapterClassName, AdsPlatformFormatName.REWARDED_VIDEO, "Rewarded_Video");
    }
}
