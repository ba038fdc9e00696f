/*
 * Handles the full-screen lifecycle of one shown app-open ad. Every event is logged with the
 * screen name, tracking screen, ad id and script name, and the show-related events are passed on
 * to listeners. The shared BooleanRef is set true on impression, show, dismiss and show failure.
 * The holder's showing state turns true when content appears and false on dismiss or show failure.
 * Listener calls go first to the holder's job, read at the moment of the event, and then to the
 * fallback listener, and each is skipped when null.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import com.google.sdk_bmik.AdsCallback3;
import app.core.AdsHelper;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    /**
     * The caller holds the same reference, so the true written by the lifecycle callbacks is
     * visible outside this object; only onAdClicked leaves it untouched.
     */
    public final BooleanRef adState;
    public final Activity activity;
    public final String screenName;
    public final String trackingScreen;
    public final OpenAdsLoadedItem adItem;
    public final AdsScriptName adsScriptName;
    public final AppOpenAdmobManager adsHolder;
    public final AdsCallback3 fallbackListener;

    public AppOpenAdCallback(BooleanRef booleanRef, Activity activity, String screenName, String trackingScreen,
                             OpenAdsLoadedItem adItem, AdsScriptName adsScriptName,
                             AppOpenAdmobManager adsHolder, AdsCallback3 adsFullScreenListener) {
        this.adState = booleanRef;
        this.activity = activity;
        this.screenName = screenName;
        this.trackingScreen = trackingScreen;
        this.adItem = adItem;
        this.adsScriptName = adsScriptName;
        this.adsHolder = adsHolder;
        this.fallbackListener = adsFullScreenListener;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdsHelper.logAdEventWithValue(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.CLICKED,
                screenName,
                ActionWithAds.SHOW_ADS,
                trackingScreen,
                adItem.getAdsId(),
                adsScriptName.getValue()
        );
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The flag is set before logging and before the listener calls, so anything those calls
        // trigger already sees it as true.
        adState.element = true;
        AdsHelper.logAdEventWithValue(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.CLOSE,
                screenName,
                ActionWithAds.SHOW_ADS,
                trackingScreen,
                adItem.getAdsId(),
                adsScriptName.getValue()
        );

        // The showing state is cleared before any listener hears of the dismissal.
        adsHolder.setShowingWithTimeout(false);
        // The job is read from the holder at event time rather than kept at construction, so a job
        // swapped in after this callback was built still gets the event.
        AdsCallback3 adsCallback3 = adsHolder.job;
        if (adsCallback3 != null) {
            adsCallback3.onAdsDismiss();
        }
        if (fallbackListener != null) {
            fallbackListener.onAdsDismiss();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad SDK's error object is only written to the debug log below; listeners get the
        // fixed SHOWING_FAIL code instead.
        Intrinsics.checkNotNullParameter(adError, "adError");
        adState.element = true;
        // Show failure clears the showing state just as dismissal does, so a failed show does not
        // leave the holder marked as showing.
        adsHolder.setShowingWithTimeout(false);
        AdsHelper.logAdEventWithValue(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.SHOW_FAIL,
                screenName,
                ActionWithAds.SHOW_ADS,
                trackingScreen,
                adItem.getAdsId(),
                adsScriptName.getValue()
        );
        AdsLogger.logDebug("AppOpenAdmob onAdFailedToShowFullScreenContent " + adError);
        AdsCallback3 adsCallback3 = adsHolder.job;
        if (adsCallback3 != null) {
            adsCallback3.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
        if (fallbackListener != null) {
            fallbackListener.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
    }

    @Override
    public void onAdImpression() {
        // The flag is set here as well, before the superclass call and the impression log.
        adState.element = true;
        super.onAdImpression();
        AdsHelper.logAdEventWithValue(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.IMPRESSION,
                screenName,
                ActionWithAds.SHOW_ADS,
                trackingScreen,
                adItem.getAdsId(),
                adsScriptName.getValue()
        );
    }

    @Override
    public void onAdShowedFullScreenContent() {
        adState.element = true;
        AdsLogger.logDebug("AppOpenAdmob onAdShowedFullScreenContent");
        // The showing state is set true before the listeners are told, so they observe it as
        // showing.
        adsHolder.setShowingWithTimeout(true);
        AdsCallback3 adsCallback3 = adsHolder.job;
        if (adsCallback3 != null) {
            // Both listeners get the ad item's priority, not its id.
            adsCallback3.onAdsShowed(adItem.getPriority());
        }
        if (fallbackListener != null) {
            fallbackListener.onAdsShowed(adItem.getPriority());
        }
        // Unlike the other events, this one goes through AnalyticsTracker and adds an "ads_from"
        // pair taken from the ad item.
        AnalyticsTracker.instance.logAdsAction(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.SHOWED,
                screenName,
                ActionWithAds.SHOW_ADS,
                trackingScreen,
                String.valueOf(
                        adItem.getAdsId()
                ),
                adsScriptName.getValue(),
                new Pair[]{new Pair("ads_from", adItem.getAdsFrom())});
    }
}
