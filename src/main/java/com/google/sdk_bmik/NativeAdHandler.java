/*
 * Handles a freshly loaded AdMob NativeAd. It destroys the ad previously kept in the shared
 * ObjectRef and stores the new one there. It then adds the ad as a loaded BaseLoadedAdsDto to the
 * AdmobNativeAds loaded list and reports success to the optional callback.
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

public final class NativeAdHandler extends Lambda implements Function1 {
    public final ObjectRef<NativeAd> holder;
    public final AdsDetail adsDetail;
    public final AdsCallback2 callback;
    public final AdmobNativeAds $receiver;

    public NativeAdHandler(ObjectRef nativeAdHolder, AdsDetail adsDetail, AdsCallback2 adsCallback2, AdmobNativeAds admobNativeAds) {
        super(1);
        this.holder = nativeAdHolder;
        this.adsDetail = adsDetail;
        this.callback = adsCallback2;
        this.$receiver = admobNativeAds;
    }

    @Override
    public Object invoke(Object object) {
        NativeAd nativeAd = (NativeAd) object;
        Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
        ObjectRef<NativeAd> nativeAdHolder = this.holder;
        // The old ad is destroyed before being replaced, so the holder keeps at most one live
        // native ad.
        if (nativeAdHolder.element != null) {
            nativeAdHolder.element.destroy();
        }
        AdsLogger.logDebug("Native Ads mod forNativeAd");
        this.holder.element = nativeAd;
        BaseLoadedAdsDto loadedAd = new BaseLoadedAdsDto(this.adsDetail.getIdAds(), false, nativeAd, 0, 8, null);
        // setLoaded(true) is applied after construction so the entry is marked ready before it is
        // listed.
        loadedAd.setLoaded(true);
        AdmobNativeAds admobNativeAds = this.$receiver;
        try {
            // contains relies on BaseLoadedAdsDto equality to avoid a duplicate entry; any error
            // while adding is swallowed and the callback still fires.
            if (!admobNativeAds.loadedAds.contains(loadedAd)) {
                admobNativeAds.loadedAds.add(loadedAd);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        AdsCallback2 adsCallback2 = this.callback;
        if (adsCallback2 != null) {
            // Each success here calls onAdsLoaded with false.
            adsCallback2.onAdsLoaded(false);
        }
        return Unit.INSTANCE;
    }
}
