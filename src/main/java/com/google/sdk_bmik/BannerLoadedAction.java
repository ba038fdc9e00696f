/*
 * Deferred action run after an AdMob banner loads: it registers the AdView with the banner ads
 * manager and then tells the optional load callback.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.AdView;

public final class BannerLoadedAction extends Lambda implements Function0 {
    public final AdMobBannerAds adsManager;
    public final AdsDetail adsDetail;
    public final AdView adView;
    public final AdsCallback2 loadCallback;

    public BannerLoadedAction(AdMobBannerAds adsManager, AdsDetail adsDetail, AdView adView, AdsCallback2 loadCallback) {
        super(0);
        this.adsManager = adsManager;
        this.adsDetail = adsDetail;
        this.adView = adView;
        this.loadCallback = loadCallback;
    }

    @Override
    public Object invoke() {
        // The ad id is trimmed first, so an id with surrounding whitespace is stored under its
        // trimmed form; the AdView is kept as the ad object.
        this.adsManager.addAd(new BaseLoadedAdsDto(StringsKt.trim(this.adsDetail.getIdAds()).toString(), true, this.adView, 0));
        AdsCallback2 adsCallback2 = this.loadCallback;
        if (adsCallback2 != null) {
            // Runs only after addAd, so the banner is already registered when the callback fires.
            AdsCallbackHelper.notifyCallback(adsCallback2, false, 1, null);
        }
        return Unit.INSTANCE;
    }
}
