/*
 * Reacts to full-screen events of an AdMob rewarded interstitial. Each event is logged through
 * AdsHelper with the activity, the script name and the manager's trackingScreen as read at event
 * time. A dismissal or show failure also clears the manager's backup rewarded interstitial ad and
 * notifies the optional event tracker.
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

public final class RewardedInterstitialCallback extends FullScreenContentCallback {
    /**
     * rewardedManager and mediationName are dereferenced without null checks. adsEvent may be null
     * and is checked before each use.
     */
    public RewardedInterstitialCallback(Activity activity, RewardedManager rewardedManager, AdsScriptName mediationName, AdsEventTracker adsEvent, String spaceName) {
        this.activity = activity;
        this.rewardedManager = rewardedManager;
        this.scriptName = mediationName;
        this.tracker = adsEvent;
        this.adsName = spaceName;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // Clicks, impressions, close and show-fail go through the counting log call. The showed
        // event below uses logAdAction with explicit ads_name and script_name pairs instead.
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLICKED, this.rewardedManager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The manager's backup slot is emptied before the dismissal is reported to the tracker or
        // logged.
        this.rewardedManager.backupRewardedInterstitialAd = null;

        // dismiss
        AdsEventTracker adsEvent = this.tracker;
        if (adsEvent != null) {
            adsEvent.trackDismiss(this.adsName, AdsName.AD_MOB.getValue(), this.rewardedManager.trackingScreen);
        }
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED, StatusAdsResult.CLOSE, this.rewardedManager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A null adError throws here before anything is logged; its details are otherwise unused.
        Intrinsics.checkNotNullParameter(adError, "adError");
        // showfail
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOW_FAIL, this.rewardedManager.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
        // The backup slot is cleared after the show-fail log but before the tracker call.
        this.rewardedManager.backupRewardedInterstitialAd = null;

        // show fail
        AdsEventTracker adsEvent = this.tracker;
        if (adsEvent != null) {
            AdsName adMob = AdsName.AD_MOB;
            adsEvent.trackShowFailed(this.adsName, adMob.getValue(), this.rewardedManager.trackingScreen);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // impression
        AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.IMPRESSION, this.rewardedManager.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // showing
        AdsHelper.logAdAction(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOWED, this.rewardedManager.trackingScreen, ActionWithAds.SHOW_ADS, new Pair<>("ads_name", AdsName.AD_MANAGER.getValue()), new Pair<>("script_name", this.scriptName.getValue()));
    }

    public final Activity activity;
    public final String adsName;

    public final RewardedManager rewardedManager;
    public final AdsScriptName scriptName;
    public final AdsEventTracker tracker;
}
