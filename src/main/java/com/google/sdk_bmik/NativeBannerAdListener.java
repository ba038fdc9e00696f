/*
 * Handles Google Mobile Ads events for one native banner request on one screen. Each event is
 * logged through AdsHelper.checkAdArgs with the NATIVE_BANNER action and the AdMob name. It is
 * then forwarded to the optional TrackedAds together with the loader's current adLoaded flag. Two
 * holders have contents set outside this class: nativeAdRef gives the NativeAd to destroy when a
 * load fails, and loadedCallbackRef gives a one-shot action run on a successful load.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import app.core.AdsHelper;
import kotlin.jvm.functions.Function0;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeBannerAdListener extends AdListener {
    public final Activity activity;
    public final String screenName;
    public final TrackedAds trackedAds;
    public final NativeAdLoader2 loader;
    /**
     * Read when a failure arrives, not at construction, so it sees whatever NativeAd was stored
     * after this listener was created.
     */
    public final ObjectRef nativeAdRef;
    /**
     * Holds a Function0 that onAdLoaded runs at most once and then clears.
     */
    public final ObjectRef loadedCallbackRef;

    public NativeBannerAdListener(Activity activity, String str, TrackedAds trackedAds, NativeAdLoader2 nativeAdLoader2, ObjectRef nativeAdHolder, ObjectRef callbackHolder) {
        this.activity = activity;
        this.screenName = str;
        this.trackedAds = trackedAds;
        this.loader = nativeAdLoader2;
        this.nativeAdRef = nativeAdHolder;
        this.loadedCallbackRef = callbackHolder;
    }

    @Override
    public final void onAdClicked() {
        AdsHelper.checkAdArgs(ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.getValue(), this.screenName);
        TrackedAds trackedAds = this.trackedAds;
        if (trackedAds != null) {
            // adLoaded is read at event time, so it reflects the loader's state when the click
            // arrives.
            trackedAds.onAdClicked(this.loader.adLoaded);
        }
    }

    @Override
    public final void onAdClosed() {
        AdsHelper.checkAdArgs(ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), this.screenName);
        TrackedAds trackedAds = this.trackedAds;
        if (trackedAds != null) {
            trackedAds.onAdClosed(this.loader.adLoaded);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNull(loadAdError, "loadAdError");
        AdsHelper.checkAdArgs(ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), this.screenName);
        AdsLogger.logDebug("NativeBanner_Admob_onAdFailedToLoad: " + loadAdError);
        TrackedAds trackedAds = this.trackedAds;
        if (trackedAds != null) {
            // A load failure is reported to TrackedAds as a show failure, with the AdMob error
            // passed through.
            trackedAds.onAdShowFail(loadAdError, this.loader.adLoaded);
        }
        NativeAd nativeAd = (NativeAd) this.nativeAdRef.element;
        if (nativeAd != null) {
            // Destroys whatever ad the holder currently contains; the holder element itself is not
            // cleared here.
            nativeAd.destroy();
        }
    }

    @Override
    public final void onAdImpression() {
        AdsHelper.checkAdArgs(ActionAdsName.NATIVE_BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), this.screenName);
        TrackedAds trackedAds = this.trackedAds;
        if (trackedAds != null) {
            trackedAds.onAdImpression(this.loader.adLoaded);
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdsHelper.checkAdArgs(ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), this.screenName);
        Function0 function0 = (Function0) this.loadedCallbackRef.element;
        if (function0 != null) {
            function0.invoke();
        }
        // Cleared after invoking, so a second onAdLoaded on this listener does not run the action
        // again.
        this.loadedCallbackRef.element = null;
        TrackedAds trackedAds = this.trackedAds;
        if (trackedAds != null) {
            // A successful load is reported to TrackedAds as a show.
            trackedAds.onAdShowed(this.loader.adLoaded);
        }
        AdsLogger.logDebug("NativeBanner_Admob_onAdLoaded");
    }

    @Override
    public final void onAdOpened() {
        // Opening is logged with the SHOWED status; TrackedAds gets no call for it.
        AdsHelper.checkAdArgs(ActionAdsName.NATIVE_BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), this.screenName);
        if (this.trackedAds != null) {
            boolean adLoaded = this.loader.adLoaded;
        }
    }
}
