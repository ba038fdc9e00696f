package com.google.sdk_bmik;

import app.core.e32;
import app.core.sa1;
import app.core.zy0;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Relays native AdMob events to an optional AdsEventCallback, always with false, and runs a
 * one-shot action on load failure.
 */
public final class NativeAdmobListener extends AdListener {

    public final AdmobNativeAds adLoader;
    public final AdsEventCallback callback;
    public final AdsFloorDetail floorDetail;
    public final e32 loadState;

    public NativeAdmobListener(e32 loadState, AdsFloorDetail floorDetail, AdsEventCallback adsEventCallback, AdmobNativeAds admobNativeAds) {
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
            this.adLoader.getClass();
            adsEventCallback.onClicked(false);
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            this.adLoader.getClass();
            adsEventCallback.onClosed(false);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        sa1.f(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // loadState.a must hold a zy0 or null, or this cast fails.
        zy0 function0 = (zy0) this.loadState.a;
        if (function0 != null) {
            function0.invoke();
        }
        // Logging the floor priority shows which floor failed.
        AdsLogger.logDebug("BaseNativeAds NativeAdmob loadAdsNext: onAdFailedToLoad=" + this.floorDetail.getPriority() + ",loadAdError=" + loadAdError.getMessage());
        // Cleared after use, so a repeated failure callback does not run the action again.
        this.loadState.a = null;
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            this.adLoader.getClass();
            adsEventCallback.onImpression(false);
        }
    }

    @Override
    public final void onAdLoaded() {
        // A successful load runs nothing extra and leaves loadState.a in place.
        super.onAdLoaded();
        return;
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            this.adLoader.getClass();
            adsEventCallback.onOpened(false);
        }
    }
}
