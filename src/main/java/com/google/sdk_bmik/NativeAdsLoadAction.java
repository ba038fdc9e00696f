/*
 * Receives the floor-price configuration for native ads and picks a loading path. With a non-empty
 * native floor list, it hands the list to AdmobNativeAds.fetAdsSequent along with the screen, the
 * tracking name and both callbacks. With a null configuration or an empty list, it asks
 * AdsController for the normal AdMob native ad detail and lets NativeAdLoader4 continue the load.
 * Each run first logs the load mode and the list size.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdsLoadAction extends Lambda implements Function1 {
    public final AdmobNativeAds adsLoader;
    public final Activity activity;
    public final String screenName;
    public final AdsEventCallback callback;
    public final String trackingScreen;
    public final AdsCallback2 listener;

    public final void loadCustomInAppAds(BannerFloorAdsDto bannerFloorAdsDto) {
        List nativeFloorPriceAds;
        // A null configuration and a null natives list both become a fresh empty list, so size and
        // isEmpty below never see null. For example, a configuration with no natives logs size=0
        // and takes the fallback.
        List arrayList = (bannerFloorAdsDto == null || (nativeFloorPriceAds = bannerFloorAdsDto.getNatives()) == null) ? new ArrayList<>() : nativeFloorPriceAds;
        StringBuilder sb = new StringBuilder("BaseNativeAds NativeAdmob loadCustomInAppModeAds mode=");
        // The mode is logged as null when no configuration was passed.
        sb.append(bannerFloorAdsDto != null ? bannerFloorAdsDto.getLoadMode() : null);
        sb.append(",size=");
        sb.append(arrayList.size());
        AdsLogger.logDebug(sb.toString());
        if (arrayList.isEmpty()) {
            // No floor ads configured: fall back to the normal AdMob native ads detail
            AdsController.getInstance().getNativeAdsDetailDto(this.screenName, AdsName.AD_MOB, new NativeAdLoader4(this.adsLoader, this.activity, this.listener, this.callback));
            AdsLogger.logDebug("BaseNativeAds NativeAdmob loadCustomModeAds stack normal");
            return;
        }
        // Reached only with at least one floor entry. The same list object read from the
        // configuration is passed on, not a copy.
        this.adsLoader.fetAdsSequent(this.activity, this.screenName, this.callback, arrayList, this.trackingScreen, this.listener);
    }

    public NativeAdsLoadAction(AdmobNativeAds admobNativeAds, Activity activity, String str, AdsEventCallback adsEventCallback, String str2, AdsCallback2 adsCallback2) {
        super(1);
        this.adsLoader = admobNativeAds;
        this.activity = activity;
        this.screenName = str;
        this.callback = adsEventCallback;
        this.trackingScreen = str2;
        this.listener = adsCallback2;
    }

    @Override
    public Object invoke(Object obj) {
        BannerFloorAdsDto bannerFloorAdsDto = (BannerFloorAdsDto) obj;
        // The argument may be null, and loadCustomInAppAds treats that as an empty floor list.
        loadCustomInAppAds(bannerFloorAdsDto);
        return Unit.INSTANCE;
    }
}
