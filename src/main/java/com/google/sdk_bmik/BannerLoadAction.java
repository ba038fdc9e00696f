/*
 * Callback that receives a banner floor configuration and decides how native ads load for one
 * placement. It finds the highest floor priority, then drops floors whose priority matches an
 * already loaded ad, unless that priority is the highest. It then dispatches by load mode. Normal
 * mode, or an empty remaining list, loads a single native ad. Parallel and sequential modes fetch
 * the remaining floors. Any other mode falls back to a single load without the event callback.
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

public final class BannerLoadAction extends Lambda implements Function1 {
    public final Activity $activity;
    public final AdsEventCallback $callback;
    public final AdsCallback2 $floorCallback;

    public final String $placement;

    public final String $screen;

    public final AdmobNativeAds this$type;

    public BannerLoadAction(AdmobNativeAds adapter, Activity activity, String placement, AdsEventCallback callback, AdsCallback2 floorCallback, String screen) {
        super(1);
        this.this$type = adapter;
        this.$activity = activity;
        this.$placement = placement;
        this.$callback = callback;
        this.$floorCallback = floorCallback;
        this.$screen = screen;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to BannerFloorAdsDto; null is accepted and handled below.
        loadCustomModeAds((BannerFloorAdsDto) obj);
        return Unit.INSTANCE;
    }

    public final void loadCustomModeAds(BannerFloorAdsDto bannerFloorAdsDto) {
        String str = null;
        // Stays 0 when the dto or its floor list is null or empty.
        int maxPriority = 0;
        if (bannerFloorAdsDto != null) {
            Iterable natives = bannerFloorAdsDto.getNatives();
            if (natives != null) {
                Iterator iterator = natives.iterator();
                Integer max = null;
                // Linear scan for the largest priority. Example: floors with priorities 1, 3 and 2
                // give maxPriority 3.
                if (iterator.hasNext()) {
                    max = ((AdsFloorDetail) iterator.next()).getPriority();
                    while (iterator.hasNext()) {
                        Integer priority = ((AdsFloorDetail) iterator.next()).getPriority();
                        if (max.compareTo(priority) < 0) {
                            max = priority;
                        }
                    }
                }
                if (max != null) {
                    maxPriority = max;
                }
            }
        }
        // Skip floors whose priority already has a loaded ad, unless it is the highest priority
        List list = new ArrayList<>();
        // Example: with floors 1, 2 and 3, and loaded ads of priorities 1 and 3, floors 2 and 3
        // are kept, because 3 is the maximum.
        Iterable floors = bannerFloorAdsDto != null ? bannerFloorAdsDto.getNatives() : null;
        if (floors != null) {
            BaseNativeAds nativeAds = this.this$type;
            for (Object floor : floors) {
                AdsFloorDetail detail = (AdsFloorDetail) floor;
                boolean alreadyLoaded = false;
                for (Object loaded : nativeAds.loadedAds) {
                    BaseLoadedAdsDto loadedDto = (BaseLoadedAdsDto) loaded;
                    if (loadedDto.getPriority() == detail.getPriority() && loadedDto.getPriority() != maxPriority) {
                        alreadyLoaded = true;
                        break;
                    }
                }
                if (!alreadyLoaded) {
                    list.add(floor);
                }
            }
        }
        StringBuilder message = new StringBuilder("BaseNativeAds NativeAdmob loadCustomModeAds mode=");
        if (bannerFloorAdsDto != null) {
            str = bannerFloorAdsDto.getLoadMode();
        }
        message.append(str);
        message.append(",size=");
        message.append(list.size());
        AdsLogger.logDebug(message.toString());
        // A null dto also takes this branch, because its filtered list is empty, so it still loads
        // with the event callback.
        if (Intrinsics.areEqual(bannerFloorAdsDto != null ? bannerFloorAdsDto.getLoadMode() : null, OpenAdsType.NORMAL.getValue()) || list.isEmpty()) {
            this.this$type.loadCustomNativeAds(this.$activity, this.$placement, this.$callback, this.$floorCallback);
            AdsLogger.logDebug("BaseNativeAds NativeAdmob loadCustomModeAds stack normal");
        } else if (Intrinsics.areEqual(bannerFloorAdsDto != null ? bannerFloorAdsDto.getLoadMode() : null, OpenAdsType.PARALLEL.getValue())) {
            // Only the filtered floors are passed, not the full list.
            this.this$type.fetAdsParallel(this.$activity, this.$placement, this.$callback, list, this.$floorCallback);
        } else if (Intrinsics.areEqual(bannerFloorAdsDto != null ? bannerFloorAdsDto.getLoadMode() : null, OpenAdsType.SEQUENTIALLY.getValue())) {
            // Sequential loading is the only branch that also receives the screen name.
            this.this$type.fetAdsSequent(this.$activity, this.$placement, this.$callback, list, this.$screen, this.$floorCallback);
        } else {
            AdsLogger.logDebug("BaseNativeAds NativeAdmob loadCustomModeAds stack normal");
            // Reached only for a non-null dto with an unrecognised mode and at least one remaining
            // floor. The event callback is replaced by null here.
            this.this$type.loadCustomNativeAds(this.$activity, this.$placement, null, this.$floorCallback);
        }
    }
}
