/*
 * Adapts Google Mobile Ads banner callbacks to this SDK. Open, close, click and impression events
 * go to an optional AdsEventCallback through its $default helpers. Load success and load failure
 * each run a Function0 held in a shared Kotlin ObjectRef, so the code that built the listener can
 * swap or clear those callbacks after construction. Each load callback clears its own holder after
 * running, so a repeated SDK callback finds null and does nothing.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdsListener extends AdListener {
    /**
     * Holder whose element is a Function0 run when the banner loads; the element may be null, or
     * may be replaced by the creator before the callback fires.
     */
    public final ObjectRef loadCallback;
    public final AdsFloorDetail adsFloorDetail;
    public final ObjectRef failCallback;
    public final AdsEventCallback adsListener;

    public BannerAdsListener(ObjectRef loadCallback, AdsFloorDetail adsFloorDetail, ObjectRef failCallback, AdsEventCallback adsListener) {
        this.loadCallback = loadCallback;
        this.adsFloorDetail = adsFloorDetail;
        this.failCallback = failCallback;
        this.adsListener = adsListener;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdsEventCallback adsEventCallback = adsListener;
        if (adsEventCallback != null) {
            // The Kotlin $default bridge gets mask 1, so the helper uses the declared default for
            // its boolean parameter rather than the false passed here.
            AdsEventCallback.onAdClosed$default(adsEventCallback, false, 1, null);
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        AdsEventCallback adsEventCallback = this.adsListener;
        if (adsEventCallback != null) {
            AdsEventCallback.onAdOpened$default(adsEventCallback, false, 1, null);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Function0 callback = (Function0) this.loadCallback.element;
        if (callback != null) {
            callback.invoke();
        }

        // Clearing the holder makes the load callback run once. The failure path does the same
        // with failCallback, and neither path clears the other's holder.
        this.loadCallback.element = null;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // The floor priority goes into the log so that failures of different floors can be told
        // apart.
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob fetAdsParallel: onAdFailedToLoad=" + this.adsFloorDetail.getPriority() + ",loadAdError=" + loadAdError.getMessage());
        Function0 callback = (Function0) this.failCallback.element;
        if (callback != null) {
            callback.invoke();
        }

        this.failCallback.element = null;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdsEventCallback adsEventCallback = this.adsListener;
        if (adsEventCallback != null) {
            AdsEventCallback.onAdClicked$default(adsEventCallback, false, 1, null);
        }

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AdsEventCallback adsEventCallback = this.adsListener;
        if (adsEventCallback != null) {
            AdsEventCallback.onAdImpression$default(adsEventCallback, false, 1, null);
        }
    }
}
