/*
 * Tracks the lifecycle of a shown AdMob rewarded ad. Each event is logged through AdsHelper with
 * the rewarded action, the manager's current trackingScreen, the show action, the AdMob name and
 * the script name. Dismissal and show failure also clear the manager's stored ad and report to its
 * load listener with adsId, so the manager no longer holds an ad that has been used up.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;

import kotlin.Pair;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final RewardedManager manager;
    public final AdsScriptName scriptName;
    /**
     * The id is reported to the load listener on dismissal and on show failure.
     */
    public final String adsId;

    public RewardedFullScreenCallback(Activity activity, RewardedManager manager, AdsScriptName scriptName, String adsId) {
        super();
        this.activity = activity;
        this.manager = manager;
        this.scriptName = scriptName;
        this.adsId = adsId;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // trackingScreen is read from the manager when the event fires, not when this callback was
        // created.
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.CLICKED, this.manager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before anything is reported, so the manager no longer holds the
        // dismissed ad when the listener runs.
        this.manager.rewardedAd = null;
        AdsEventTracker adsEventTracker = this.manager.adsLoadListener;
        adsEventTracker.trackDismiss(this.adsId, AdsName.AD_MOB.getValue(), this.manager.trackingScreen);
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.CLOSE, this.manager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.SHOW_FAIL, this.manager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
        // The failed ad is dropped the same way as a dismissed one, after the failure is logged.
        this.manager.rewardedAd = null;
        this.manager.adsLoadListener.trackShowFailed(this.adsId, AdsName.AD_MOB.getValue(), this.manager.trackingScreen);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.IMPRESSION, this.manager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The shown event goes through logAdAction with explicit name pairs, unlike the counted
        // logging used by the other events.
        AdsHelper.logAdAction(this.activity, ActionAdsName.REWARDED, StatusAdsResult.SHOWED, this.manager.trackingScreen, ActionWithAds.SHOW_ADS, new Pair<>("ads_name", AdsName.AD_MOB.getValue()), new Pair<>("script_name", this.scriptName.getValue()));
    }
}
