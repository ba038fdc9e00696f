/*
 * Decides which AdMob floor interstitials still need loading for a screen and starts them through
 * the InterstitialAdsManager. From the config it keeps floors with positive priority, finds the
 * highest one, and stops if the manager's loaded ads already reach it. Otherwise it drops floors
 * whose priority is already loaded, records a load start, and loads the rest in parallel or one by
 * one according to the config's load mode.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.model.dto.InterFloorAdsDto;
import com.meltato.android.sdk.model.dto.OpenAdsType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InterFloorAdsHandler extends Lambda implements Function1 {
    public final Activity activity;
    public final AdmobFlrCallback listener;
    public final String screen;
    public final InterstitialAdsManager adsManager;

    @Override
    public Object invoke(Object obj) {
        // Called with the fetched InterFloorAdsDto, which may be null.
        loadInterFloorAds((InterFloorAdsDto) obj);
        return Unit.INSTANCE;
    }

    public InterFloorAdsHandler(InterstitialAdsManager interstitialAdsManager, String str, Activity activity, AdmobFlrCallback admobFlrCallback) {
        super(1);
        this.adsManager = interstitialAdsManager;
        this.screen = str;
        this.activity = activity;
        this.listener = admobFlrCallback;
    }

    public final void loadInterFloorAds(InterFloorAdsDto interAdsDto) {
        List<AdsFloorDetail> inters;
        ArrayList<AdsFloorDetail> arrayList;
        // A null config or null floor list leaves arrayList null; floors with priority zero or
        // below are never loaded.
        if (interAdsDto == null || (inters = interAdsDto.getInters()) == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>();
            for (AdsFloorDetail floor : inters) {
                if (floor.getPriority() > 0) {
                    arrayList.add(floor);
                }
            }
        }
        // Highest floor priority, 0 when there are no floors
        int maxPriority;
        // Example: floor priorities 3, 1 and 2 give 3; no floors give 0.
        if (arrayList == null) {
            maxPriority = 0;
        } else {
            Iterator<AdsFloorDetail> it2 = arrayList.iterator();
            Integer next;
            if (!it2.hasNext()) {
                next = null;
            } else {
                next = it2.next().getPriority();
                while (it2.hasNext()) {
                    Integer priority = it2.next().getPriority();
                    if (next.compareTo(priority) < 0) {
                        next = priority;
                    }
                }
            }
            maxPriority = next != null ? next : 0;
        }
        BaseLoadedAdsDto baseAdsDto = null;
        // With maxPriority 0, any loaded ad of non-negative priority ends the call.
        for (BaseLoadedAdsDto loadedAd : this.adsManager.loadedAds) {
            if (loadedAd.getPriority() >= maxPriority) {
                baseAdsDto = loadedAd;
                break;
            }
        }
        // An ad of the top priority is already loaded
        if (baseAdsDto != null) {
            return;
        }
        List<AdsFloorDetail> arrayList2;
        if (arrayList != null) {
            InterstitialAdsManager interstitialAdsManager = this.adsManager;
            arrayList2 = new ArrayList<>();
            for (AdsFloorDetail floor : arrayList) {
                BaseLoadedAdsDto sameLoadedAd = null;
                for (BaseLoadedAdsDto loadedAd : interstitialAdsManager.loadedAds) {
                    // A floor is kept unless a loaded ad already has its priority; example: floors
                    // 3, 2 and 1 with a loaded ad at 2 leave 3 and 1 to load.
                    if (loadedAd.getPriority() == floor.getPriority() && loadedAd.getPriority() != maxPriority) {
                        sameLoadedAd = loadedAd;
                        break;
                    }
                }
                if (sameLoadedAd == null) {
                    arrayList2.add(floor);
                }
            }
        } else {
            arrayList2 = new ArrayList<>();
        }
        List<AdsFloorDetail> filterLoadedAds = arrayList2;
        AdsLogger.logDebug("InterstitialAds  loadCustomModeAds mode=" + (interAdsDto == null ? null : interAdsDto.getLoadMode()) + ",size=" + filterLoadedAds.size());
        // An empty list starts nothing and records no load start.
        if (!filterLoadedAds.isEmpty()) {
            this.adsManager.floorParams.trackStartLoad(AdsName.ADMOB_FLR.getValue(), this.screen, "");
            // Any load mode other than parallel or sequential records the start but loads nothing.
            if (Intrinsics.areEqual(interAdsDto != null ? interAdsDto.getLoadMode() : null, OpenAdsType.PARALLEL.getValue())) {
                this.adsManager.fetchAdsParallel(this.activity, this.screen, filterLoadedAds, this.listener);
            } else if (Intrinsics.areEqual(interAdsDto != null ? interAdsDto.getLoadMode() : null, OpenAdsType.SEQUENTIALLY.getValue())) {
                // The screen is passed as both the screen and the tracking screen.
                this.adsManager.fetchFloorAds(this.activity, this.screen, filterLoadedAds, this.screen, this.listener);
            }
        }
    }
}
