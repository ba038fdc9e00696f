/*
 * Reacts to the full-screen lifecycle events of a rewarded interstitial ad shown through Google
 * Mobile Ads. Failure to show and dismissal both clear the manager's stored ad and notify the
 * manager's adsLoadListener with the placement. Every event is also logged through AdsHelper with
 * the manager's tracking screen and the script name.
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

public final class RewardedInterstitialFullScreenCallback extends FullScreenContentCallback {

    public final Activity activity;
    public final RewardedManager manager;
    public final AdsScriptName scriptName;
    /**
     * Sent only to adsLoadListener on failure and dismissal; the logged events use
     * manager.trackingScreen instead.
     */
    public final String placement;

    public RewardedInterstitialFullScreenCallback(Activity activity, RewardedManager owner, AdsScriptName adsScriptName, String placement) {
        super();
        this.activity = activity;
        this.manager = owner;
        this.scriptName = adsScriptName;
        this.placement = placement;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsHelper.logAdEventWithCount(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOW_FAIL, manager.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.getValue(), scriptName.getValue());
        // Dropping the ad means the manager no longer holds an ad that failed to show.
        manager.rewardedInterstitialAd = null;
        manager.adsLoadListener.trackShowFailed(placement, AdsName.AD_MOB.getValue(), manager.trackingScreen);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdsHelper.logAdEventWithCount(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLICKED, manager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), scriptName.getValue());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared on dismissal as well, so the shown ad object is not kept for a second show.
        manager.rewardedInterstitialAd = null;
        manager.adsLoadListener.trackDismiss(placement, AdsName.AD_MOB.getValue(), manager.trackingScreen);
        AdsHelper.logAdEventWithCount(activity, ActionAdsName.REWARDED, StatusAdsResult.CLOSE, manager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), scriptName.getValue());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Uses logAdAction with explicit key/value pairs rather than the counting helper used by
        // the other events.
        AdsHelper.logAdAction(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOWED, manager.trackingScreen, ActionWithAds.SHOW_ADS, new Pair<>("ads_name", AdsName.AD_MANAGER.getValue()), new Pair<>("script_name", scriptName.getValue()));
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AdsHelper.logAdEventWithCount(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.IMPRESSION, manager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), scriptName.getValue());
    }
}
