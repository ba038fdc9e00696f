/*
 * Ad Manager native ad listener that sends load and interaction events to analytics, a one-shot
 * loaded callback and a TrackedAds listener. On load it hides the container's placeholder view,
 * records a LOADED status, runs and clears the loaded callback, and reports the ad as shown. On
 * failure it records LOAD_FAIL, reports the error and destroys any ad view already in the loaded
 * holder. Every listener call made here passes the holder's initialized flag as its boolean.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.core.AdsHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wa.status.saver.downloadstatus.video.image.R;

public final class NativeAdManagerListener extends AdListener {
    public final ViewGroup $container;
    public final Activity $activity;
    public final NativeAdManager $adHolder;
    public final ObjectRef $loadedCallback;
    public final TrackedAds $listener;
    public final ObjectRef $loadedHolder;

    public NativeAdManagerListener(ViewGroup $container, Activity $activity, NativeAdManager $adHolder, ObjectRef $loadedCallback, TrackedAds $listener, ObjectRef $loadedHolder) {
        super();
        this.$container = $container;
        this.$activity = $activity;
        this.$adHolder = $adHolder;
        this.$loadedCallback = $loadedCallback;
        this.$listener = $listener;
        this.$loadedHolder = $loadedHolder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The status is recorded under the Ad Manager network name and the holder's adsId, before
        // the listener hears of the failure.
        AdsHelper.checkAdArgs(ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_MANAGER.getValue(), this.$adHolder.adsId);
        AdsLogger.logDebug("Native Ad Manager onAdFailedToLoad," + loadAdError.getMessage() + " \n" + loadAdError);
        TrackedAds trackedAds = this.$listener;
        if (trackedAds != null) {
            trackedAds.onAdShowFail(loadAdError, this.$adHolder.initialized);
        }
        // The holder can still be empty when loading fails, so destroy runs only for a view that
        // exists.
        NativeAdView nativeAdView = (NativeAdView) this.$loadedHolder.element;
        if (nativeAdView != null) {
            nativeAdView.destroy();
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        TrackedAds trackedAds = this.$listener;
        if (trackedAds != null) {
            // Click and close events are forwarded only when a listener was supplied; without one
            // they are dropped.
            trackedAds.onAdClicked(this.$adHolder.initialized);
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        TrackedAds trackedAds = this.$listener;
        if (trackedAds != null) {
            trackedAds.onAdClosed(this.$adHolder.initialized);
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        if (this.$listener != null) {
            boolean initialized = this.$adHolder.initialized;
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        TrackedAds trackedAds = this.$listener;
        if (trackedAds != null) {
            trackedAds.onAdImpression(this.$adHolder.initialized);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The view with id x7 is looked up inside the container and, when present, set to 8, which
        // is View.GONE, so it takes no space once the ad has loaded.
        View placeHolder = this.$container.findViewById(R.id.x7);
        if (placeHolder != null) {
            placeHolder.setVisibility(8);
        }
        AdsLogger.logDebug("Native Ad Manager onAdLoaded");
        AdsHelper.checkAdArgs(ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_MANAGER.getValue(), this.$adHolder.adsId);
        // The analytics status is recorded before the loaded callback runs.
        Function0 function0 = (Function0) this.$loadedCallback.element;
        if (function0 != null) {
            function0.invoke();
        }
        // Clearing after the call means a repeated onAdLoaded will not run the callback a second
        // time.
        this.$loadedCallback.element = null;
        TrackedAds trackedAds = this.$listener;
        if (trackedAds != null) {
            // A successful load is reported to the listener through onAdShowed.
            trackedAds.onAdShowed(this.$adHolder.initialized);
        }
    }
}
