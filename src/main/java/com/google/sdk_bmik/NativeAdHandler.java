package com.google.sdk_bmik;

import app.core.CoroutineUtils;
import app.core.Function1Base;
import app.core.LambdaBase;
import com.google.sdk_bmik.NativeAdHolder;
import app.core.Preconditions;
import app.core.Unit;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Callback for a freshly loaded native ad. It replaces the ad held in the shared holder, records
 * it in the owner's loaded list and notifies the callback.
 */
public final class NativeAdHandler extends LambdaBase implements Function1Base {
    public final NativeAdHolder<NativeAd> holder;
    public final AdsDetail adsDetail;
    public final AdsCallback2 callback;
    public final AdmobNativeAds $receiver;

    public NativeAdHandler(NativeAdHolder nativeAdHolder, AdsDetail adsDetail, AdsCallback2 adsCallback2, AdmobNativeAds admobNativeAds) {
        super(1);
        this.holder = nativeAdHolder;
        this.adsDetail = adsDetail;
        this.callback = adsCallback2;
        this.$receiver = admobNativeAds;
    }

    @Override
    public Object invoke(Object object) {
        NativeAd nativeAd = (NativeAd) object;
        Preconditions.checkNotNullParameter(nativeAd, "unifiedNativeAd");
        NativeAdHolder<NativeAd> nativeAdHolder = this.holder;
        // The previously held ad is destroyed before being overwritten, so only one native ad
        // stays alive per holder.
        if (nativeAdHolder.nativeAd != null) {
            nativeAdHolder.nativeAd.destroy();
        }
        AdsLogger.logDebug("Native Ads mod forNativeAd");
        this.holder.nativeAd = nativeAd;
        BaseLoadedAdsDto loadedAd = new BaseLoadedAdsDto(this.adsDetail.getIdAds(), false, nativeAd, 0, 8, null);
        loadedAd.setLoaded(true);
        AdmobNativeAds admobNativeAds = this.$receiver;
        try {
            // The contains check keeps a repeat delivery from adding a second equal entry. Any
            // failure here is swallowed, so the callback still fires.
            if (!admobNativeAds.loadedAds.contains(loadedAd)) {
                admobNativeAds.loadedAds.add(loadedAd);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            CoroutineUtils.createFailure(th);
        }
        AdsCallback2 adsCallback2 = this.callback;
        if (adsCallback2 != null) {
            adsCallback2.onLoaded(false);
        }
        return Unit.INSTANCE;
    }
}
