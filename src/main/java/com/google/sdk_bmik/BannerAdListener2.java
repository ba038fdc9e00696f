/*
 * Bridges an ad SDK banner listener to the banner's own state and callbacks. Load success or
 * failure first clears the holder's loading flag, then runs a one-shot function held in a shared
 * ObjectRef and empties that ref. Click, close, impression and open events are sent on to an
 * optional AdsEventCallback.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener2 extends AdListener {
    public final AdsEventCallback owner;
    public final AdMobBannerAds stateHolder;
    /**
     * Holds a Function0 or null, shared with whoever built this listener; a failed load runs it
     * once and then clears it.
     */
    public final ObjectRef failCallback;
    public final ObjectRef loadCallback;

    public BannerAdListener2(AdsEventCallback adsEventCallback, AdMobBannerAds adMobBannerAds, ObjectRef failRef, ObjectRef loadRef) {
        this.owner = adsEventCallback;
        this.stateHolder = adMobBannerAds;
        this.failCallback = failRef;
        this.loadCallback = loadRef;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The loading flag is cleared before the callback runs, so the callback sees the banner as
        // no longer loading and may start another load.
        this.stateHolder.setAdsLoading(false);
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob : loadAds onAdFailedToLoad:" + loadAdError);
        Function0 function0 = (Function0) this.failCallback.element;
        if (function0 != null) {
            function0.invoke();
        }
        // Clearing the ref means a repeated failure event does nothing unless someone puts a new
        // function in it.
        this.failCallback.element = null;
    }

    @Override
    public void onAdLoaded() {
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob : " + StatusAdsResult.LOADED);
        this.stateHolder.setAdsLoading(false);
        Function0 function0 = (Function0) this.loadCallback.element;
        if (function0 != null) {
            function0.invoke();
        }
        // The load callback is cleared after use for the same reason, so a second onAdLoaded does
        // not run it again.
        this.loadCallback.element = null;
    }

    @Override
    public void onAdClicked() {
        AdsEventCallback adsEventCallback = this.owner;
        if (adsEventCallback != null) {
            // Mask 1 makes the default-argument helper use the declared default for its boolean,
            // so the false passed here is ignored; the other forwarding methods below work the
            // same way.
            AdsEventCallback.onClicked$default(adsEventCallback, false, 1, null);
        }
    }

    @Override
    public void onAdClosed() {
        AdsEventCallback adsEventCallback = this.owner;
        if (adsEventCallback != null) {
            AdsEventCallback.onClosed$default(adsEventCallback, false, 1, null);
        }
    }

    @Override
    public void onAdImpression() {
        AdsEventCallback adsEventCallback = this.owner;
        if (adsEventCallback != null) {
            AdsEventCallback.onImpression$default(adsEventCallback, false, 1, null);
        }
    }

    @Override
    public void onAdOpened() {
        AdsEventCallback adsEventCallback = this.owner;
        if (adsEventCallback != null) {
            AdsEventCallback.onAdOpened$default(adsEventCallback, false, 1, null);
        }
    }
}
