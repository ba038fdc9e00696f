/*
 * Bridges Google Mobile Ads native-ad events to the SDK's callbacks. Click, close, impression and
 * open go to the optional event callback, and a load failure goes to the optional load callback,
 * each with the constant false as its flag. Both load outcomes clear the AdmobNativeAds loading
 * flag. A successful load notifies no callback here.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdsListener extends AdListener {
    public final AdmobNativeAds nativeAds;
    public final AdsCallback2 loadCallback;
    public final AdsEventCallback eventCallback;

    public NativeAdsListener(AdmobNativeAds admobNativeAds, AdsCallback2 adsCallback2, AdsEventCallback adsEventCallback) {
        this.nativeAds = admobNativeAds;
        this.loadCallback = adsCallback2;
        this.eventCallback = adsEventCallback;
    }

    @Override
    public final void onAdClicked() {
        // The base AdListener implementation runs first for every event handled in this class.
        super.onAdClicked();
        AdsEventCallback adsEventCallback = this.eventCallback;
        if (adsEventCallback != null) {
            this.nativeAds.getClass();
            adsEventCallback.onAdClicked(false);
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdsEventCallback adsEventCallback = this.eventCallback;
        if (adsEventCallback != null) {
            this.nativeAds.getClass();
            adsEventCallback.onAdClosed(false);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNull(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        AdsLogger.logDebug("Native Ads mod onAdFailedToLoad," + loadAdError.getMessage() + " \n" + loadAdError);
        AdsCallback2 adsCallback2 = this.loadCallback;
        if (adsCallback2 != null) {
            this.nativeAds.getClass();
            // Called before setAdsLoading(false) below, so the load callback runs while the
            // loading flag has not yet been reset.
            adsCallback2.onAdsLoadFail(false);
        }
        this.nativeAds.setAdsLoading(false);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdsEventCallback adsEventCallback = this.eventCallback;
        if (adsEventCallback != null) {
            this.nativeAds.getClass();
            adsEventCallback.onAdImpression(false);
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdsLogger.logDebug("Native Ads mod onAdLoaded");
        // Success only resets the loading flag; neither callback is told about the load.
        this.nativeAds.setAdsLoading(false);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        AdsEventCallback adsEventCallback = this.eventCallback;
        if (adsEventCallback != null) {
            this.nativeAds.getClass();
            adsEventCallback.onAdOpened(false);
        }
    }
}
