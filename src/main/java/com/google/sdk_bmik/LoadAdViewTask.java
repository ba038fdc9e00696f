package com.google.sdk_bmik;

import app.core.gj2;
import app.core.hu2;
import app.core.zd1;
import app.core.zy0;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.AdView;

/**
 * Stores a loaded banner AdView with the banner ads and then notifies an optional callback.
 */
public final class LoadAdViewTask extends zd1 implements zy0 {
    public final AdMobBannerAds bannerAds;
    public final AdsDetail adsDetail;
    public final AdView adView;
    public final AdsCallback2 callback;

    public LoadAdViewTask(AdMobBannerAds bannerAds, AdsDetail adsDetail, AdView adView, AdsCallback2 callback) {
        super(0);
        this.bannerAds = bannerAds;
        this.adsDetail = adsDetail;
        this.adView = adView;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.bannerAds.addBannerAd(new BaseLoadedAdsDto(gj2.L0(this.adsDetail.getIdAds()).toString(), true, this.adView, 0));
        AdsCallback2 callback = this.callback;
        // The callback may be null. The view is stored either way, and only the notification is
        // skipped.
        if (callback != null) {
            AdsCallbackHelper.notifyCallback(callback, false, 1, null);
        }
        return hu2.a;
    }
}
