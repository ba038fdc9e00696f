/*
 * Listener for an AppLovin MAX banner view that turns its events into the SDK's callbacks. Click,
 * display and hide events go to the optional AdsEventCallback. Load and display failures go to the
 * optional AdsCallback2 and destroy the view. A successful load runs the Function0 held in
 * loadState, an ObjectRef shared with whoever created this listener, and then clears it.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

public final class MaxBannerListener implements MaxAdViewAdListener {
    public final MaxAdView adView;
    public final BaseLoadedAdsDto loadedAds;
    public final AdsEventCallback callback;
    public final AdsCallback2 failCallback;
    /**
     * Holds a pending Function0 or null. Any other value makes onAdLoaded fail with
     * ClassCastException.
     */
    public final ObjectRef loadState;

    public MaxBannerListener(ObjectRef loadState, AdsEventCallback callback, MaxAdView adView, BaseLoadedAdsDto loadedAdsDto, AdsCallback2 loadAdsCallback) {
        this.loadState = loadState;
        this.callback = callback;
        this.adView = adView;
        this.loadedAds = loadedAdsDto;
        this.failCallback = loadAdsCallback;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            AdsEventCallback.onClicked$default(adsEventCallback, false, 1, null);
        }
    }

    /**
     * Collapse events are ignored, and so are expand events.
     */
    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AdsCallback2 adsCallback = this.failCallback;
        if (adsCallback != null) {
            AdsCallbackHelper.notifyFailed(adsCallback, false, 1, null);
        }
        // The view is destroyed only after the failure callback has run.
        this.adView.destroy();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            AdsEventCallback.onImpression$default(adsEventCallback, false, 1, null);
        }
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            AdsEventCallback.onClosed$default(adsEventCallback, false, 1, null);
        }
        AdsLogger.logDebug("banner " + AdsName.AD_MAX.getValue() + " onAdHidden");
        MaxAdView maxAdView = this.adView;
        try {
            // Errors from destroy are caught and dropped, so nothing escapes this listener after
            // the close callback has run.
            maxAdView.destroy();
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Marks the shared loaded-ads record as not loaded before anyone is notified. maxError may
        // be null, in which case the log shows the text null.
        this.loadedAds.setLoaded(false);
        AdsLogger.logDebug("banner " + AdsName.AD_MAX.getValue() + " onAdLoadFailed," + (maxError != null ? maxError.getMessage() : null));
        AdsCallback2 adsCallback = this.failCallback;
        if (adsCallback != null) {
            AdsCallbackHelper.notifyFailed(adsCallback, false, 1, null);
        }
        this.adView.destroy();
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Function0 function0 = (Function0) this.loadState.element;
        if (function0 != null) {
            function0.invoke();
        }
        // Clearing loadState after the call means a second onAdLoaded for the same banner runs
        // nothing.
        this.loadState.element = null;
    }
}
