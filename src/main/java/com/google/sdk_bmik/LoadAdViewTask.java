/*
 * No-argument function that records a loaded AdMob AdView with the banner ad store, then notifies
 * the optional callback that loading finished.
 */
package com.google.sdk_bmik;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.AdView;

public final class LoadAdViewTask extends Lambda implements Function0 {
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
        // The ad id is trimmed so surrounding whitespace in the configured id, such as " abc ", is
        // stored as "abc".
        this.bannerAds.addAd(new BaseLoadedAdsDto(StringsKt.trim(this.adsDetail.getIdAds()).toString(), true, this.adView, 0));
        AdsCallback2 callback = this.callback;
        if (callback != null) {
            // A null callback is skipped, and the ad is still stored.
            AdsCallbackHelper.notifyCallback(callback, false, 1, null);
        }
        return Unit.INSTANCE;
    }
}
