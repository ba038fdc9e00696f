/*
 * Action run after a MAX banner view loads. It marks the dto as loaded, adds it to the manager's
 * loadedAds list only once while stopping the view's auto-refresh, then reports success to the
 * optional callback. NativeMaxAdLoader builds it and hands it to the view's listener through a
 * shared reference.
 */
package com.google.sdk_bmik;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.applovin.mediation.ads.MaxAdView;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

public final class LoadedAdsAddAction extends Lambda implements Function0 {
    public final BaseLoadedAdsDto dto;
    public final AdsCallback2 callback;
    public final BannerAdsManager holder;
    public final MaxAdView adView;

    public LoadedAdsAddAction(BaseLoadedAdsDto baseLoadedAdsDto, AdsCallback2 adsCallback2, BannerAdsManager bannerAdsManager, MaxAdView maxAdView) {
        super(0);
        this.dto = baseLoadedAdsDto;
        this.callback = adsCallback2;
        this.holder = bannerAdsManager;
        this.adView = maxAdView;
    }

    @Override
    public Object invoke() {
        // The flag is set even when the dto turns out to be in the list already.
        this.dto.setLoaded(true);
        BaseNativeAds baseNativeAds = this.holder;
        BaseLoadedAdsDto baseLoadedAdsDto = this.dto;
        MaxAdView maxAdView = this.adView;
        try {
            // Cache the view once and stop its own refresh cycle
            if (!baseNativeAds.loadedAds.contains(baseLoadedAdsDto)) {
                maxAdView.stopAutoRefresh();
                baseNativeAds.loadedAds.add(baseLoadedAdsDto);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // An exception from stopAutoRefresh or from the list is wrapped and discarded, so the
            // success callback below still fires.
            ResultKt.createFailure(th);
        }
        AdsCallback2 adsCallback2 = this.callback;
        if (adsCallback2 != null) {
            AdsCallbackHelper.onAdsLoaded(adsCallback2, false, 1, null);
        }
        return Unit.INSTANCE;
    }
}
