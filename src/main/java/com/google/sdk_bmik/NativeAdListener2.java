/*
 * AdMob AdListener for a native ad load that relays view events to an optional AdsEventCallback
 * and load failures to an optional AdsCallback2. Click, close, impression and open events each
 * pass false to the matching AdsEventCallback method, after the base AdListener handler has run. A
 * failure is logged with its message and the full error before the callback is told. A successful
 * load is only logged, so nothing here reports success to either callback.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener2 extends AdListener {
    public final AdmobNativeAds adsHelper;
    public final AdsCallback2 callback;
    public final AdsEventCallback listener;

    public NativeAdListener2(AdsCallback2 adsCallback2, AdmobNativeAds admobNativeAds, AdsEventCallback adsEventCallback) {
        this.callback = adsCallback2;
        this.adsHelper = admobNativeAds;
        this.listener = adsEventCallback;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
        super.onAdClicked();
        AdsEventCallback adsEventCallback = this.listener;
        if (adsEventCallback != null) {
            adsEventCallback.onAdClicked(false);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        super.onAdClosed();
        AdsEventCallback adsEventCallback = this.listener;
        if (adsEventCallback != null) {
            adsEventCallback.onAdClosed(false);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Kotlin null check on the SDK argument: a null error throws before anything is logged or
        // reported.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        AdsLogger.logDebug("Native Ads mod onAdFailedToLoad," + loadAdError.getMessage() + " \n" + loadAdError);
        AdsCallback2 adsCallback2 = this.callback;
        if (adsCallback2 != null) {
            // With a null callback, the failure is only logged.
            adsCallback2.onAdsLoadFail(false);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdImpression() {
        super.onAdImpression();
        AdsEventCallback adsEventCallback = this.listener;
        if (adsEventCallback != null) {
            adsEventCallback.onAdImpression(false);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        AdsLogger.logDebug("Native Ads mod onAdLoaded");
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
        super.onAdOpened();
        AdsEventCallback adsEventCallback = this.listener;
        if (adsEventCallback != null) {
            adsEventCallback.onAdOpened(false);
        }
    }
}
