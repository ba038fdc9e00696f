/*
 * AdMob AdListener for one native ad floor. Click, close, impression and open events go to the
 * optional AdsEventCallback with the flag false. On a load failure it runs the pending Function0
 * held in the shared loadState, logs the floor's priority and the error, and then clears
 * loadState. A successful load only calls the superclass.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdmobListener extends AdListener {

    public final AdmobNativeAds adLoader;
    public final AdsEventCallback callback;
    public final AdsFloorDetail floorDetail;
    /**
     * Shared with whoever created this listener. Only a load failure consumes it, never
     * onAdLoaded.
     */
    public final ObjectRef loadState;

    public NativeAdmobListener(ObjectRef loadState, AdsFloorDetail floorDetail, AdsEventCallback adsEventCallback, AdmobNativeAds admobNativeAds) {
        this.loadState = loadState;
        this.floorDetail = floorDetail;
        this.callback = adsEventCallback;
        this.adLoader = admobNativeAds;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            // getClass throws only if adLoader is null. After that, the callback receives the
            // event with false.
            this.adLoader.getClass();
            adsEventCallback.onAdClicked(false);
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            this.adLoader.getClass();
            adsEventCallback.onAdClosed(false);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // loadState.element must hold a Function0 or null, or this cast fails.
        Function0 function0 = (Function0) this.loadState.element;
        if (function0 != null) {
            function0.invoke();
        }
        AdsLogger.logDebug("BaseNativeAds NativeAdmob loadAdsNext: onAdFailedToLoad=" + this.floorDetail.getPriority() + ",loadAdError=" + loadAdError.getMessage());
        // Cleared after logging, so a repeated failure callback does not run the pending action a
        // second time.
        this.loadState.element = null;
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            this.adLoader.getClass();
            adsEventCallback.onAdImpression(false);
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        return;
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            this.adLoader.getClass();
            adsEventCallback.onAdOpened(false);
        }
    }
}
