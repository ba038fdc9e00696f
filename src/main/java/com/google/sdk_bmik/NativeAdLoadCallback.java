/*
 * Handles a freshly loaded AdMob NativeAd. It destroys the previous ad held in the shared
 * ObjectRef, stores the new one there, wraps it in a BaseLoadedAdsDto marked loaded, and adds it
 * to the AdmobNativeAds loadedAds list if absent. It then reports success through the optional
 * AdsCallback2.
 */
package com.google.sdk_bmik;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadCallback extends Lambda implements Function1 {
    public final ObjectRef adHolder;
    public final AdsDetail adsDetail;
    public final AdsCallback2 callback;
    public final AdmobNativeAds loadedAdsSource;

    public NativeAdLoadCallback(ObjectRef adHolder, AdsDetail adsDetail2, AdsCallback2 adsCallback2, AdmobNativeAds admobNativeAds2) {
        super(1);
        this.adHolder = adHolder;
        this.adsDetail = adsDetail2;
        this.callback = adsCallback2;
        this.loadedAdsSource = admobNativeAds2;
    }

    public final Object invoke(Object value) {
        NativeAd unifiedNativeAd = (NativeAd) value;
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        // The holder keeps one live ad, so the previous one is destroyed before being replaced.
        NativeAd unifiedItem = (NativeAd) this.adHolder.element;
        if (unifiedItem != null) {
            unifiedItem.destroy();
        }

        AdsLogger.logDebug("Native Ads mod forNativeAd");
        this.adHolder.element = unifiedNativeAd;
        // The DTO carries the ad id from AdsDetail and the new NativeAd; it is flagged loaded
        // right after construction.
        BaseLoadedAdsDto finalItem = new BaseLoadedAdsDto(adsDetail.getIdAds(), false, unifiedNativeAd, 0, 8, null);
        finalItem.setLoaded(true);
        BaseNativeAds baseSource = this.loadedAdsSource;

        try {
            // contains relies on BaseLoadedAdsDto equality, so an equal entry is not added twice.
            // Any exception from the list is wrapped in a failure value and discarded, so the
            // callback below still runs.
            if (!baseSource.loadedAds.contains(finalItem)) {
                baseSource.loadedAds.add(finalItem);
            }

            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        AdsCallback2 adsCallback = this.callback;
        if (adsCallback != null) {
            this.loadedAdsSource.getClass();
            // The callback always receives false here, whatever the ad.
            adsCallback.onAdsLoaded(false);
        }

        return Unit.INSTANCE;
    }
}
