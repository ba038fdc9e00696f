/*
 * Abstract AdsEventCallback that logs ad lifecycle events for one tracking screen and action
 * through AdsHelper, using the application context from AppContextHolder. Close, click, show and
 * show-fail each log a counted event tagged SHOW_ADS with the ads name and script value.
 * Impression instead logs an action with key-value pairs. Opened logs nothing. adsName and
 * scriptName can be changed after construction, and later events carry the new values.
 */
package com.google.sdk_bmik;

import android.content.Context;

import app.core.AdsHelper;
import kotlin.Pair;
import app.core.AppContextHolder;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ads callback that logs close, click, show, show-fail and impression events for a tracking screen.
 */
@SuppressWarnings("SpellCheckingInspection")
public abstract class TrackedAds extends AdsEventCallback {
    public String trackingScreen;
    public ActionAdsName actionAdsName;
    public String adsName;
    /**
     * Read through getValue by every logging method, so it must be non-null before any event other
     * than opened fires.
     */
    public AdsScriptName scriptName;

    public TrackedAds(String trackingScreen, ActionAdsName actionAdsName, String adsName,
                      AdsScriptName scriptName) {
        this.trackingScreen = trackingScreen;
        this.actionAdsName = actionAdsName;
        this.adsName = adsName;
        this.scriptName = scriptName;
    }

    public final void setAdsName(String adsName) {
        this.adsName = adsName;
    }

    public final void setScriptName(AdsScriptName scriptName) {
        this.scriptName = scriptName;
    }

    /**
     * Logs nothing, unlike every other event here.
     */
    @Override
    public void onAdOpened(boolean instantAds) {
    }

    @Override
    public void onAdClosed(boolean instantAds) {
        Context application = AppContextHolder.getInstance().getContext();
        AdsHelper.logAdEventWithCount(
                application,
                actionAdsName,
                StatusAdsResult.CLOSE,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName,
                scriptName.getValue()
        );

    }

    @Override
    public void onAdClicked(boolean instantAds) {
        Context application = AppContextHolder.getInstance().getContext();
        AdsHelper.logAdEventWithCount(
                application,
                actionAdsName,
                StatusAdsResult.CLICKED,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName,
                scriptName.getValue()
        );
    }

    /**
     * Not marked as an override. Subclasses such as BannerLoadListenerAds call super to keep this
     * logging before adding their own step.
     */
    public void onAdShowed(boolean instantAds) {
        Context application = AppContextHolder.getInstance().getContext();
        AdsHelper.logAdEventWithCount(
                application,
                actionAdsName,
                StatusAdsResult.SHOWED,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName,
                scriptName.getValue()
        );
    }

    public void onAdShowFail(LoadAdError adError, boolean instantAds) {
        Context application = AppContextHolder.getInstance().getContext();
        // Only the SHOW_FAIL status and the usual fields are logged; adError itself is not
        // recorded.
        AdsHelper.logAdEventWithCount(
                application,
                actionAdsName,
                StatusAdsResult.SHOW_FAIL,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName,
                scriptName.getValue()
        );
    }

    @Override
    public void onAdImpression(boolean instantAds) {
        Context application = AppContextHolder.getInstance().getContext();
        // instantAds is recorded only here, as the string "true" or "false" under from_multi_type;
        // the other events ignore it.
        AdsHelper.logAdAction(application, actionAdsName, StatusAdsResult.IMPRESSION, trackingScreen,
                ActionWithAds.SHOW_ADS,
                new Pair<>("ads_name", adsName),
                new Pair<>("script_name", scriptName.getValue()),
                new Pair<>("from_multi_type", instantAds ? "true" : "false")
        );
    }

}
