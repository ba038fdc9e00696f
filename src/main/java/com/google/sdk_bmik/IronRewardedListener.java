/*
 * Reports ironSource LevelPlay rewarded-video events to the app's analytics and to the
 * RewardedManager's load listener. Availability and dismissal tracking use the screen passed in at
 * construction, while the open, show-failure, click, reward and close logs read the manager's
 * trackingScreen at the moment of the event. Most events are logged under REWARDED_INTERSTITIAL
 * with the AD_IRON name and the REWARDED_IRON_NORMAL script.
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
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronRewardedListener implements LevelPlayRewardedVideoListener {

    public final Activity activity;
    public final RewardedManager adsHolder;
    public final String adId;
    public final String screenName;

    public IronRewardedListener(Activity activity, RewardedManager adsHolder, String adId, String screenName) {
        this.activity = activity;
        this.adsHolder = adsHolder;
        this.adId = adId;
        this.screenName = screenName;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
        adsHolder.adsLoadListener.trackLoaded(adId, AdsName.AD_IRON.getValue(), screenName);
        // Logged with the constructor's screenName rather than trackingScreen.
        AdsHelper.logAdEventWithCount(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOADED, screenName,
                ActionWithAds.SHOW_ADS,
                AdsName.AD_IRON.getValue(), AdsScriptName.REWARDED_IRON_NORMAL.getValue());
    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        // Uses ActionAdsName.REWARDED and named key-value pairs in place of the counted logger the
        // other events use.
        AdsHelper.logAdAction(activity, ActionAdsName.REWARDED, StatusAdsResult.SHOWED, adsHolder.trackingScreen, ActionWithAds.SHOW_ADS,
                new Pair<>("ads_name", AdsName.AD_IRON.getValue()),
                new Pair<>("script_name", AdsScriptName.REWARDED_IRON_NORMAL.getValue()));
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        AdsHelper.logAdEventWithCount(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOW_FAIL,
                adsHolder.trackingScreen, ActionWithAds.SHOW_ADS,
                AdsName.AD_IRON.getValue(), AdsScriptName.REWARDED_IRON_NORMAL.getValue());
        // A show failure is recorded twice: in analytics and in the manager's load listener, both
        // with trackingScreen.
        adsHolder.adsLoadListener.trackShowFailed(adId, AdsName.AD_IRON.getValue(), adsHolder.trackingScreen);
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
        AdsHelper.logAdEventWithCount(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLICKED,
                adsHolder.trackingScreen, ActionWithAds.SHOW_ADS,
                AdsName.AD_IRON.getValue(), AdsScriptName.REWARDED_IRON_NORMAL.getValue());
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // A granted reward is logged with IMPRESSION status; no separate reward status is sent.
        AdsHelper.logAdEventWithCount(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.IMPRESSION,
                adsHolder.trackingScreen, ActionWithAds.SHOW_ADS,
                AdsName.AD_IRON.getValue(), AdsScriptName.REWARDED_IRON_NORMAL.getValue());
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Dismiss tracking uses the constructor's screenName while the log below uses
        // trackingScreen, so the two differ if the manager's screen changed after loading.
        adsHolder.adsLoadListener.trackDismiss(adId, AdsName.AD_IRON.getValue(), screenName);
        AdsHelper.logAdEventWithCount(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLOSE,
                adsHolder.trackingScreen, ActionWithAds.SHOW_ADS,
                AdsName.AD_IRON.getValue(), AdsScriptName.REWARDED_IRON_NORMAL.getValue());
    }
}
