/*
 * Listens to an Ad Manager banner view, forwarding click, open, close and impression events to an
 * ActionAdsLoadCallback with false and reporting a load failure as a show failure. The shared
 * ObjectRef holds an optional pending action that runs on a successful load and is then cleared.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class BannerAdListener6 extends AdListener {
    public final AdManagerAdView adView;
    public final ActionAdsLoadCallback callbackHolder;
    /**
     * Its element must be a Function0 or null, or the cast in onAdLoaded throws
     * ClassCastException.
     */
    public final ObjectRef controller;

    public BannerAdListener6(ActionAdsLoadCallback actionAdsLoadCallback, AdManagerAdView adManagerAdView, ObjectRef nativeAdHolder) {
        this.callbackHolder = actionAdsLoadCallback;
        this.adView = adManagerAdView;
        this.controller = nativeAdHolder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The load error is not passed on; the callback receives null.
        this.callbackHolder.onAdShowFail(null, false);
        // The view is destroyed after a failed load, so it cannot be shown again afterwards.
        this.adView.destroy();
    }

    @Override
    public void onAdClosed() {
        AdsEventCallback.onAdClosedDefault(this.callbackHolder, false, 1, null);
    }

    @Override
    public void onAdImpression() {
        this.callbackHolder.onAdImpression(false);
    }

    @Override
    public void onAdLoaded() {
        AdsLogger.logDebug("Banner: " + StatusAdsResult.LOADED);
        // Run the pending on-loaded action once, then clear it
        Function0 onLoaded = (Function0) this.controller.element;
        if (onLoaded != null) {
            onLoaded.invoke();
        }
        // Clearing the holder means a later onAdLoaded on this listener finds null and runs
        // nothing.
        this.controller.element = null;
    }

    @Override
    public void onAdClicked() {
        AdsEventCallback.onAdClickedDefault(this.callbackHolder, false, 1, null);
    }

    @Override
    public void onAdOpened() {
        AdsEventCallback.onAdOpenedDefault(this.callbackHolder, false, 1, null);
    }
}
