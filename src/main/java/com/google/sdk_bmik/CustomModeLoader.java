/*
 * Callback that receives the banner floor configuration and chooses how AdMobBannerAds should
 * load. It finds the highest floor priority and keeps floors with no loaded ad at their priority,
 * always keeping the top priority. It then loads that list in parallel or sequentially. Normal
 * mode, an unknown mode or an empty list falls back to loadBannerDetail.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.model.dto.OpenAdsType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomModeLoader extends Lambda implements Function1 {
    public final AdMobBannerAds this$0;
    public final Activity $activity;
    public final String $screen;
    public final AdsEventCallback $loadListener;
    public final String $trackingScreen;
    public final AdsCallback2 $adsListener;

    public CustomModeLoader(AdMobBannerAds bannerAds, Activity activity, String screen, AdsEventCallback loadListener, String trackingScreen, AdsCallback2 adsListener) {
        super(1);
        this.this$0 = bannerAds;
        this.$activity = activity;
        this.$screen = screen;
        this.$loadListener = loadListener;
        this.$trackingScreen = trackingScreen;
        this.$adsListener = adsListener;
    }

    @Override
    public Object invoke(Object p1) {
        // The generic entry point casts its argument to BannerFloorAdsDto and always returns Unit.
        invoke((BannerFloorAdsDto) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(BannerFloorAdsDto dto) {
        // maxPriority stays 0 when dto or its banner list is null or empty.
        int maxPriority = 0;
        Iterable banners = dto != null ? dto.getBanners() : null;
        if (banners != null) {
            Iterator iterator = banners.iterator();
            Integer max = null;
            if (iterator.hasNext()) {
                max = ((AdsFloorDetail) iterator.next()).getPriority();
                while (iterator.hasNext()) {
                    Integer nextPriority = ((AdsFloorDetail) iterator.next()).getPriority();
                    if (max.compareTo(nextPriority) < 0) {
                        max = nextPriority;
                    }
                }
            }
            if (max != null) {
                maxPriority = max;
            }
        }
        // keep floors whose priority has no loaded ad yet (the top priority is always reloaded)
        List priorityList = new ArrayList();
        Iterable bannersPrivate = dto != null ? dto.getBanners() : null;
        if (bannersPrivate != null) {
            for (Object banner : bannersPrivate) {
                AdsFloorDetail detail = (AdsFloorDetail) banner;
                BaseLoadedAdsDto sameLoaded = null;
                for (BaseLoadedAdsDto loaded : this$0.loadedAds) {
                    // For example, floors with priorities 3, 2 and 1 and loaded ads at 3 and 2
                    // keep floors 3 and 1.
                    if (loaded.getPriority() == detail.getPriority() && loaded.getPriority() != maxPriority) {
                        sameLoaded = loaded;
                        break;
                    }
                }
                if (sameLoaded == null) {
                    priorityList.add(banner);
                }
            }
        }
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob loadCustomModeAds mode=" + (dto != null ? dto.getLoadMode() : null) + ",size=" + priorityList.size());
        // A null dto has a null mode, which is not NORMAL, but its empty list still sends it to
        // the final fallback.
        if (!Intrinsics.areEqual(dto != null ? dto.getLoadMode() : null, OpenAdsType.NORMAL.getValue()) && !priorityList.isEmpty()) {
            if (Intrinsics.areEqual(dto != null ? dto.getLoadMode() : null, OpenAdsType.PARALLEL.getValue())) {
                this.this$0.fetchAdsParallel(this.$activity, this.$screen, this.$loadListener, priorityList, this.$adsListener);
            } else if (Intrinsics.areEqual(dto != null ? dto.getLoadMode() : null, OpenAdsType.SEQUENTIALLY.getValue())) {
                this.this$0.fetchAdsSequent(this.$activity, this.$screen, this.$loadListener, priorityList, this.$trackingScreen, this.$adsListener);
            } else {
                AdsLogger.logDebug("BaseBannerAds BannerAdsMob loadCustomModeAds stack normal");
                // This branch handles a mode that is neither normal, parallel nor sequential.
                // Unlike the final fallback, it drops the load listener.
                this.this$0.loadBannerDetail(this.$activity, this.$screen, null, this.$trackingScreen, this.$adsListener);
            }
        } else {
            this.this$0.loadBannerDetail(this.$activity, this.$screen, this.$loadListener, this.$trackingScreen, this.$adsListener);
            AdsLogger.logDebug("BaseBannerAds BannerAdsMob loadCustomModeAds stack normal");
        }
    }
}
