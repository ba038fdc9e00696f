/*
 * Google Mobile Ads listener for a full-screen native ad. It forwards opened, clicked, closed and
 * impression events to an optional AdsEventCallback, passing false each time. A load failure is
 * logged and reported to an optional AdsCallback2. A successful load is only logged here, and the
 * helper field is stored but not read by this class.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class FullScreenAdmobListener extends AdListener {
    public final AdsCallback2 callback;
    public final AdmobNativeAds helper;
    public final AdsEventCallback listener;

    public FullScreenAdmobListener(AdsCallback2 callback, AdmobNativeAds helper, AdsEventCallback listener) {
        this.callback = callback;
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        AdsEventCallback adsEventCallback = this.listener;
        if (adsEventCallback != null) {
            adsEventCallback.onAdOpened(false);
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdsEventCallback adsEventCallback = this.listener;
        if (adsEventCallback != null) {
            adsEventCallback.onAdClicked(false);
        }

    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Nothing is forwarded to callback or listener on load success; only the debug log is
        // written.
        AdsLogger.logDebug("FullScreenNativeAdmob onAdLoaded");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdsEventCallback adsEventCallback = this.listener;
        if (adsEventCallback != null) {
            adsEventCallback.onAdClosed(false);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        AdsLogger.logDebug("FullScreenNativeAdmob onAdFailedToLoad," + loadAdError.getMessage() + " \n" + loadAdError);
        AdsCallback2 adsCallback = this.callback;
        if (adsCallback != null) {
            // false is passed as the instantAds argument; a null callback skips the report, but
            // the failure is still logged.
            adsCallback.onAdsLoadFail(false);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AdsEventCallback adsEventCallback = this.listener;
        if (adsEventCallback != null) {
            adsEventCallback.onAdImpression(false);
        }
    }
}
