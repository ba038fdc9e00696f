/*
 * Handles a newly loaded native ad. It destroys the ad previously held in the shared reference and
 * stores the new one there. It then caches the ad as a loaded entry in the native ads object's
 * loadedAds list and tells the optional ready callback that loading finished.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedFunction extends Lambda implements Function1 {
    public final ObjectRef $nat;
    public final AdsDetail $dto;
    public final AdsCallback2 $ready;
    public final AdmobNativeAds $cache;

    public NativeAdLoadedFunction(ObjectRef nativeAdHolder, AdsDetail adsDetail, AdsCallback2 adsCallback2, AdmobNativeAds admobNativeAds) {
        super(1);
        this.$nat = nativeAdHolder;
        this.$dto = adsDetail;
        this.$ready = adsCallback2;
        this.$cache = admobNativeAds;
    }

    @Override
    public Object invoke(Object o) {
        NativeAd nativeAd = (NativeAd) o;
        Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
        // The shared holder keeps one live ad. The old one is destroyed before being replaced so
        // its resources are released.
        Object obj = this.$nat.element;
        if (obj != null) {
            ((NativeAd) obj).destroy();
        }
        AdsLogger.logDebug("Native Ads mod forNativeAd");
        this.$nat.element = nativeAd;
        BaseLoadedAdsDto baseLoadedAdsDto = new BaseLoadedAdsDto(this.$dto.getIdAds(), false, nativeAd, 0, 8, null);
        baseLoadedAdsDto.setLoaded(true);
        AdmobNativeAds admobNativeAds = this.$cache;
        try {
            // The contains check skips adding when an equal entry is already cached. Any throwable
            // from the list is swallowed so the callback below still fires.
            if (!admobNativeAds.loadedAds.contains(baseLoadedAdsDto)) {
                admobNativeAds.loadedAds.add(baseLoadedAdsDto);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        AdsCallback2 adsCallback2 = this.$ready;
        // A null callback just skips notification.
        if (adsCallback2 != null) {
            this.$cache.getClass();
            adsCallback2.onAdsLoaded(false);
        }
        return Unit.INSTANCE;
    }
}
