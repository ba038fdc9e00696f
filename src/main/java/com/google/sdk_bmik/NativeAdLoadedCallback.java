/*
 * One-argument lambda run when an AdMob native ad loads for a given floor. invoke casts its
 * argument to NativeAd. onAdLoaded wraps the ad in a BaseLoadedAdsDto marked as loaded, stores it
 * through AdmobNativeAds.addAd, and then reports completion to the AdsCallback2. The floor detail
 * supplies both the stored id and the priority.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Xử lý khi Admob NativeAd load thành công
 */
public final class NativeAdLoadedCallback extends Lambda implements Function1 {
    public final AdmobNativeAds owner;
    public final AdsFloorDetail floorDetail;
    public final AdsCallback2 callback;

    public NativeAdLoadedCallback(
            AdmobNativeAds owner,
            AdsFloorDetail floorDetail,
            AdsCallback2 callback) {
        super(1);
        this.owner = owner;
        this.floorDetail = floorDetail;
        this.callback = callback;
    }

    public final void onAdLoaded(NativeAd unifiedNativeAd) {
        // A null ad throws here, before anything is stored or reported.
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        AdsLogger.logDebug("BaseNativeAds NativeAdmob : " + StatusAdsResult.LOADED);
        // The floor id is trimmed, so " abc " is stored as "abc"; the priority is copied from the
        // floor unchanged.
        owner.addAd(new BaseLoadedAdsDto(
                StringsKt.trim(floorDetail.getIdAds()).toString(),
                true,
                unifiedNativeAd,
                floorDetail.getPriority()
        ));
        AdsLogger.logDebug("BaseNativeAds NativeAdmob loadAdsNext onAdLoaded add ads priority=" +
                floorDetail.getPriority());
        AdsLogger.logDebug("BaseNativeAds NativeAdmob loadAdsNext onAdLoaded priority=" +
                floorDetail.getPriority());
        // Completion is reported only after addAd, so by the time the callback runs the ad is
        // already in owner.
        AdsCallbackHelper.notifyCompleted(callback, false, 1, null);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a NativeAd fails this cast with ClassCastException.
        onAdLoaded((NativeAd) o);
        return Unit.INSTANCE;
    }
}
