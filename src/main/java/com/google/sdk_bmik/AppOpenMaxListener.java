/*
 * Handles the lifecycle events of one AppLovin MAX app-open ad request and mirrors each of them
 * into the shared state of its AppOpenMaxManager. Load results clear the manager's isLoading flag
 * and notify the per-request adsCallback. A successful load also adds the ad to the manager's
 * sorted loadedAds list. Show, show-failure and close events go to the manager's job and listener
 * callbacks and toggle its showing flag. Closing an ad starts the next load. Every event is also
 * logged as an analytics event against the screen and ad names given at construction.
 */
package com.google.sdk_bmik;

import android.content.Context;

import com.google.sdk_bmik.AdsCallback3;
import app.core.AdsHelper;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.meltato.android.sdk.model.dto.StatusAdsResult;

import java.util.List;

public final class AppOpenMaxListener implements MaxAdListener {
    public final AppOpenMaxManager manager;
    /**
     * Stored with a loaded ad and logged with load events; show, fail and close events log 0
     * instead.
     */
    public final long priority;
    public final MaxAppOpenAd appOpenAd;
    public final String adsTag;
    public final AdsCallback adsCallback;
    public final String screenName;
    public final String adsName;

    public AppOpenMaxListener(AppOpenMaxManager manager, long priority, MaxAppOpenAd appOpenAd, String adsTag, AdsCallback adsCallback, String screenName, String adsName) {
        this.manager = manager;
        this.priority = priority;
        this.appOpenAd = appOpenAd;
        this.adsTag = adsTag;
        this.adsCallback = adsCallback;
        this.screenName = screenName;
        this.adsName = adsName;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        AdsLogger.logDebug("AppOpenMax onAdShowedFullScreenContent");
        // The showing flag is set before either callback runs, so both see it already set;
        // onAdHidden clears it.
        this.manager.setShowingWithTimeout(true);
        // The manager's job and listener callbacks both receive each show event, in that order,
        // and a null one is skipped.
        AdsCallback3 baseCallback = this.manager.job;
        if (baseCallback != null) {
            baseCallback.onAdsShowed(0);
        }
        AdsCallback3 baseCallback2 = this.manager.listener;
        if (baseCallback2 != null) {
            baseCallback2.onAdsShowed(0);
        }
        AdsHelper.logAdEventWithValue((Context) this.manager.contextRef.get(), ActionAdsName.OPEN, StatusAdsResult.SHOWED, this.screenName, ActionWithAds.SHOW_ADS, this.adsName, 0L, AdsScriptName.OPEN_MAX_NORMAL.getValue());
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AdsHelper.logAdEventWithValue((Context) this.manager.contextRef.get(), ActionAdsName.OPEN, StatusAdsResult.SHOW_FAIL, this.screenName, ActionWithAds.SHOW_ADS, this.adsName, 0L, AdsScriptName.OPEN_MAX_NORMAL.getValue());
        AdsLogger.logDebug("AppOpenMax onAdFailedToShowFullScreenContent " + maxError);
        AdsCallback3 baseCallback = this.manager.job;
        if (baseCallback != null) {
            // Callers get the fixed SHOWING_FAIL code; the MAX error itself appears only in the
            // debug log.
            baseCallback.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
        AdsCallback3 baseCallback2 = this.manager.listener;
        if (baseCallback2 != null) {
            baseCallback2.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        AdsHelper.logAdEventWithValue((Context) this.manager.contextRef.get(), ActionAdsName.OPEN, StatusAdsResult.CLOSE, this.screenName, ActionWithAds.SHOW_ADS, this.adsName, 0L, AdsScriptName.OPEN_MAX_NORMAL.getValue());
        this.manager.setShowingWithTimeout(false);
        AdsCallback3 baseCallback = this.manager.job;
        if (baseCallback != null) {
            baseCallback.onAdsDismiss();
        }
        AdsCallback3 baseCallback2 = this.manager.listener;
        if (baseCallback2 != null) {
            baseCallback2.onAdsDismiss();
        }
        // Load the next ad once this one has been closed
        AppOpenMaxManager.loadAd$default(this.manager, this.manager.tag, true, this.screenName, this.adsTag, false, 16, (Object) null);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Cleared on both load outcomes, so a failed load does not leave the flag set.
        this.manager.isLoading = false;
        AdsCallback adsCallback = this.adsCallback;
        if (adsCallback != null) {
            // A load failure reaches only the request's own callback, as onComplete(false); job
            // and listener are not told.
            adsCallback.onComplete(false);
        }
        AdsLogger.logDebug("AppOpenMax onAdFailedToLoad ");
        AdsHelper.logAdEventWithValue((Context) this.manager.contextRef.get(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, this.screenName, ActionWithAds.LOAD_ADS, this.adsName, this.priority, AdsScriptName.OPEN_MAX_NORMAL.getValue());
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        AdsLogger.logDebug("AppOpenMax onAdLoaded ");
        this.manager.isLoading = false;
        // Each ad is appended with its priority, load time in milliseconds and this request's tag.
        this.manager.loadedAds.add(new OpenAdsLoadedItem(this.priority, this.appOpenAd, 0, System.currentTimeMillis(), "ads_normal", this.adsTag));
        try {
            List loadedAds = this.manager.loadedAds;
            // The list is re-sorted only when it has more than one item, because a single entry is
            // already in order.
            if (loadedAds.size() > 1) {
                CollectionsKt.sortWith(loadedAds, new OpenAdsLoadedItemComparator());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        AdsCallback adsCallback = this.adsCallback;
        if (adsCallback != null) {
            // Runs after the list update, so the new ad is already in loadedAds when the callback
            // is told.
            adsCallback.onDismiss();
        }
        AdsHelper.logAdEventWithValue((Context) this.manager.contextRef.get(), ActionAdsName.OPEN, StatusAdsResult.LOADED, this.screenName, ActionWithAds.LOAD_ADS, this.adsName, this.priority, AdsScriptName.OPEN_MAX_NORMAL.getValue());
    }
}
