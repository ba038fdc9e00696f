/*
 * Handles Google Mobile Ads events for a native ad, forwarding clicks, closes, impressions and
 * opens to an optional AdsEventCallback and load failures to an optional AdsCallback2, always
 * passing false. Each override calls the base method first. A successful load is only written to
 * the debug log, and neither callback hears of it here.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends com.google.android.gms.ads.AdListener {
	
	public final AdsCallback2 callback;
    public final AdmobNativeAds nativeAdHolder;
    public final AdsEventCallback listener; 

    public NativeAdListener(AdsCallback2 callback, AdmobNativeAds nativeAdHolder, AdsEventCallback listener) {
        this.callback = callback;
        this.nativeAdHolder = nativeAdHolder;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (listener != null) {
            listener.onAdClicked(false);
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (listener != null) {
            listener.onAdClosed(false);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // The message and the full error go only to the debug log; the callback receives no error
        // detail.
        AdsLogger.logDebug("Native Ads mod onAdFailedToLoad," + loadAdError.getMessage() + " \n" + loadAdError);
        if (callback != null) {
            callback.onAdsLoadFail(false);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (listener != null) {
            listener.onAdImpression(false);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AdsLogger.logDebug("Native Ads mod onAdLoaded");
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        if (listener != null) {
            listener.onAdOpened(false);
        }
    }
}
