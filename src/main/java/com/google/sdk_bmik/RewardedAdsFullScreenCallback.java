/*
 * Full-screen callback for one shown rewarded ad of a RewardedManager. Each lifecycle step is
 * logged through AdsHelper under REWARDED with the manager's tracking screen, the ad-manager ads
 * name and this script name. Dismissal and show failure also clear the manager's rewardedAd and
 * pass the ad unit id to the manager's adsLoadListener.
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

public final class RewardedAdsFullScreenCallback extends FullScreenContentCallback {
    public final String adsUnitId;
    public final Activity activity;
    public final RewardedManager adsHolder;
    public final AdsScriptName scriptName;

    public RewardedAdsFullScreenCallback(
            Activity activity,
            RewardedManager adsHolder,
            AdsScriptName scriptName,
            String adsUnitId) {
        this.activity = activity;
        this.adsHolder = adsHolder;
        this.scriptName = scriptName;
        this.adsUnitId = adsUnitId;
    }

    public void onAdClicked() {
        super.onAdClicked();
        // Clicks are counted with the same fields as impression, close and show-failure events.
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.CLICKED, this.adsHolder.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
    }

    public void onAdDismissedFullScreenContent() {
        // The stored ad is cleared before the listener is told, so anything the listener starts
        // sees no ad stored.
        this.adsHolder.rewardedAd = null;
        this.adsHolder.adsLoadListener.trackDismiss(this.adsUnitId, AdsName.AD_MANAGER.getValue(), this.adsHolder.trackingScreen);
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.CLOSE, this.adsHolder.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Here the failure is logged first, and only then is the ad cleared and the listener told;
        // this is the reverse of the dismiss order.
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.SHOW_FAIL, this.adsHolder.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
        this.adsHolder.rewardedAd = null;
        this.adsHolder.adsLoadListener.trackShowFailed(this.adsUnitId, AdsName.AD_MANAGER.getValue(), this.adsHolder.trackingScreen);
    }

    public void onAdImpression() {
        super.onAdImpression();
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.IMPRESSION, this.adsHolder.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
    }

    public void onAdShowedFullScreenContent() {
        // Showed is logged through logAdAction with ads_name and script_name pairs, unlike the
        // counted events above.
        AdsHelper.logAdAction(this.activity, ActionAdsName.REWARDED, StatusAdsResult.SHOWED, this.adsHolder.trackingScreen, ActionWithAds.SHOW_ADS, new Pair("ads_name", AdsName.AD_MANAGER.getValue()), new Pair("script_name", this.scriptName.getValue()));
    }
}
