/*
 * Zero-argument Kotlin function run once a banner AdView has loaded. invoke runs notifyLoaded and
 * returns Unit. notifyLoaded registers the view with the AdMobBannerAds manager as a
 * BaseLoadedAdsDto keyed by the trimmed ad id with the floor's priority, writes debug logs and
 * then signals the callback through AdsCallbackHelper.onClosed$default.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdView;

public final class BannerAdsLoadedAction extends Lambda implements Function0 {
    public final AdMobBannerAds $adsManager;
    public final AdView $adView;
    public final AdsCallback2 $callback;
    public final AdsFloorDetail $adsFloorDetail;

    public BannerAdsLoadedAction(AdMobBannerAds adMobBannerAds, AdsFloorDetail adsFloorDetail, AdView adView, AdsCallback2 adsCallback2) {
        super(0);
        this.$adsManager = adMobBannerAds;
        this.$adsFloorDetail = adsFloorDetail;
        this.$adView = adView;
        this.$callback = adsCallback2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        notifyLoaded();
        return Unit.INSTANCE;
    }

    public final void notifyLoaded() {
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob : " + StatusAdsResult.LOADED);
        // The id is trimmed so spaces around the configured id do not become part of the stored
        // key; the priority is carried over so the manager can rank this banner among others.
        this.$adsManager.addAd(new BaseLoadedAdsDto(StringsKt.trim(this.$adsFloorDetail.getIdAds()).toString(), true, this.$adView, this.$adsFloorDetail.getPriority()));
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob loadAdsNext onAdLoaded add ads priority=" + this.$adsFloorDetail.getPriority());
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob loadAdsNext onAdLoaded priority=" + this.$adsFloorDetail.getPriority());
        // The mask 1 tells the Kotlin default-argument helper to use the declared default for the
        // boolean parameter, so the false passed here is not used.
        AdsCallbackHelper.onClosed$default(this.$callback, false, 1, null);
    }
}
