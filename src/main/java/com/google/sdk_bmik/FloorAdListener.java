/*
 * AdMob listener for one floor-priority request. Click, close, impression and open events go to an
 * optional AdsEventCallback, always with the flag false. On load failure it logs the floor
 * priority and error message. It then runs the continuation held in the shared ObjectRef and
 * clears it. onAdLoaded only calls the base method.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class FloorAdListener extends AdListener {
    public final AdsFloorDetail floorDetail;
    /**
     * Holds a Function0 that is shared with whoever built this listener. It may already be null
     * when a failure arrives.
     */
    public final ObjectRef continuationHolder;
    public final AdsEventCallback adCallback;
    public final AdmobNativeAds adStateHandler;

    public FloorAdListener(AdsFloorDetail floorDetail, ObjectRef continuationHolder, AdsEventCallback adCallback, AdmobNativeAds adStateHandler) {
        super();
        this.floorDetail = floorDetail;
        this.continuationHolder = continuationHolder;
        this.adCallback = adCallback;
        this.adStateHandler = adStateHandler;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdsEventCallback cb = this.adCallback;
        if (cb != null) {
            cb.onAdClicked(false);
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdsEventCallback cb = this.adCallback;
        if (cb != null) {
            cb.onAdClosed(false);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        AdsLogger.logDebug("BaseNativeAds NativeAdmob fetAdsParallel: onAdFailedToLoad=" + this.floorDetail.getPriority() + ",loadAdError=" + loadAdError.getMessage());
        // Reading the function and then nulling the holder means a repeated failure callback on
        // this listener finds nothing to run.
        Function0 cont = (Function0) this.continuationHolder.element;
        if (cont != null) {
            cont.invoke();
        }

        this.continuationHolder.element = null;
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AdsEventCallback cb = this.adCallback;
        if (cb != null) {
            cb.onAdImpression(false);
        }

    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        AdsEventCallback cb = this.adCallback;
        if (cb != null) {
            cb.onAdOpened(false);
        }

    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
