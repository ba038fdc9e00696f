/*
 * Forwards Google Mobile Ads AdListener events for a native ad to two optional callbacks. Click,
 * close, impression and open go to the AdsEventCallback. A load failure is logged and reported to
 * the AdsCallback2. Each forward passes false as its flag, and a null callback simply drops the
 * event.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobLoadListener extends AdListener {
    public final AdsCallback2 adsListener;
    public final AdmobNativeAds adsHolder;
    public final AdsEventCallback callback;

    public AdMobLoadListener(AdsCallback2 adsListener, AdmobNativeAds adsHolder, AdsEventCallback callback) {
        super();
        this.adsListener = adsListener;
        this.adsHolder = adsHolder;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdsEventCallback it = this.callback;
        if (it != null) {
            // The getClass call only forces a null check on adsHolder. A null holder therefore
            // throws NullPointerException before the callback runs, even though none of the
            // holder's state is read.
            this.adsHolder.getClass();
            it.onAdClicked(false);
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdsEventCallback it = this.callback;
        if (it != null) {
            this.adsHolder.getClass();
            it.onAdClosed(false);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // The debug line joins the error's message and the full error's string form, separated by
        // a newline.
        StringBuilder message$iv$iv = new StringBuilder();
        message$iv$iv.append("loadExitNativeAds onAdFailedToLoad,");
        message$iv$iv.append(loadAdError.getMessage());
        message$iv$iv.append(" \n");
        message$iv$iv.append(loadAdError);
        AdsLogger.logDebug(message$iv$iv.toString());
        AdsCallback2 it = this.adsListener;
        if (it != null) {
            this.adsHolder.getClass();
            it.onAdsLoadFail(false);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AdsEventCallback callback = this.callback;
        if (callback != null) {
            this.adsHolder.getClass();
            callback.onAdImpression(false);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // A successful load is only logged here; no callback is invoked on success.
        AdsLogger.logDebug("loadExitNativeAds onAdLoaded");
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        AdsEventCallback it = this.callback;
        if (it != null) {
            this.adsHolder.getClass();
            it.onAdOpened(false);
        }
    }
}
