/*
 * Picks how to load banners from a banner floor configuration. With no configured banner entries
 * it falls back to the adapter's custom in-app mode load; otherwise it hands the list to the
 * manager's sequential fetch. All captured values come from the constructor and are passed through
 * unchanged, and invoke casts its argument and delegates to loadBanners.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;

import java.util.ArrayList;
import java.util.List;

public final class BannerLoadFunction extends Lambda implements Function1 {
    public final AdMobBannerAds this$0;
    public final Activity $activity;
    public final String $adUnitId;
    public final AdsEventCallback $callback;
    public final String $placement;
    public final AdsCallback2 $action;

    public BannerLoadFunction(AdMobBannerAds adMobBannerAds, Activity activity, String str, AdsEventCallback adsEventCallback, String str2, AdsCallback2 adsCallback2) {
        super(1);
        this.this$0 = adMobBannerAds;
        this.$activity = activity;
        this.$adUnitId = str;
        this.$callback = adsEventCallback;
        this.$placement = str2;
        this.$action = adsCallback2;
    }

    public final void loadBanners(BannerFloorAdsDto bannerFloorAdsDto) {
        List arrayList;
        // A null dto and a dto whose banner list is null are both treated as an empty list, so the
        // size log and the isEmpty test below never see null.
        if (bannerFloorAdsDto == null || (arrayList = bannerFloorAdsDto.getBanners()) == null) {
            arrayList = new ArrayList();
        }
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob loadCustomInAppModeAds mode=" + (bannerFloorAdsDto != null ? bannerFloorAdsDto.getLoadMode() : null) + ",size=" + arrayList.size());
        // Zero entries take the fallback path, and one or more entries go to fetchAdsSequent in
        // the order the dto gives them.
        if (arrayList.isEmpty()) {
            this.this$0.loadCustomInAppModeAds(this.$activity, this.$adUnitId, this.$placement, this.$callback, this.$action);
            AdsLogger.logDebug("BaseBannerAds BannerAdsMob loadCustomModeAds stack normal");
        } else {
            AdMobBannerAds adMobBannerAds = this.this$0;
            Activity activity = this.$activity;
            String str = this.$adUnitId;
            // $adUnitId is passed in the second position and $placement in the fifth.
            adMobBannerAds.fetchAdsSequent(activity, str, this.$callback, arrayList, this.$placement, this.$action);
        }
    }

    @Override
    public Object invoke(Object obj) {
        loadBanners((BannerFloorAdsDto) obj);
        return Unit.INSTANCE;
    }
}
