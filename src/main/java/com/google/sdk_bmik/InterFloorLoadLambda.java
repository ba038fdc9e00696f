/*
 * Callback that decides which interstitial floors still need loading once the floor configuration
 * arrives. It keeps floors with a positive priority and takes the highest of those priorities. It
 * stops if the manager already holds a loaded ad at or above that priority. Otherwise it passes
 * every floor whose priority has no loaded ad to InterstitialAdsManager.fetchFloorAds.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.model.dto.InterFloorAdsDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InterFloorLoadLambda extends Lambda implements Function1 {
    public final InterstitialAdsManager adsManager;
    public final Activity activity;
    public final String adUnitId;
    public final NoOpAdsListener interCallback;

    @Override
    public Object invoke(Object interFloors) {
        loadInterFloorAds((InterFloorAdsDto) interFloors);
        return Unit.INSTANCE;
    }

    public InterFloorLoadLambda(InterstitialAdsManager adsManager, Activity activity, String adUnitId, NoOpAdsListener interCallback) {
        super(1);
        this.adsManager = adsManager;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.interCallback = interCallback;
    }

    public final void loadInterFloorAds(InterFloorAdsDto interFloors) {
        // A null DTO and a null floor list both end with floorList set to null.
        Iterable inters = interFloors != null ? interFloors.getInters() : null;
        ArrayList floorList;
        if (inters != null) {
            floorList = new ArrayList();
            for (Object element : inters) {
                AdsFloorDetail floor = (AdsFloorDetail) element;
                // Floors with priority 0 or below are dropped before anything else, so they never
                // affect maxFloor or the fetch.
                if (floor.getPriority() > 0) {
                    floorList.add(element);
                }
            }
        } else {
            floorList = null;
        }
        int maxFloor;
        if (floorList != null) {
            Iterator floorIterator = floorList.iterator();
            Integer maxPriority;
            if (!floorIterator.hasNext()) {
                maxPriority = null;
            } else {
                maxPriority = ((AdsFloorDetail) floorIterator.next()).getPriority();
                while (floorIterator.hasNext()) {
                    Integer priority = ((AdsFloorDetail) floorIterator.next()).getPriority();
                    if (maxPriority.compareTo(priority) < 0) {
                        maxPriority = priority;
                    }
                }
            }
            // Example: floor priorities [3, 1, 2, 0] filter to [3, 1, 2] and give maxFloor 3. With
            // no positive floors, maxFloor falls back to 0.
            maxFloor = maxPriority != null ? maxPriority : 0;
        } else {
            maxFloor = 0;
        }
        Iterator loadedIterator = this.adsManager.loadedAds.iterator();
        Object loadedAd;
        // The loop stops at the first loaded ad whose priority reaches maxFloor, and loadedAd
        // stays null when none does. When maxFloor is 0, any loaded ad with a non-negative
        // priority ends the method early.
        do {
            if (!loadedIterator.hasNext()) {
                loadedAd = null;
                break;
            }
            loadedAd = loadedIterator.next();
        } while (((BaseLoadedAdsDto) loadedAd).getPriority() < maxFloor);
        // An ad at or above the highest floor is already loaded
        if (loadedAd != null) {
            return;
        }
        List interLoadedList;
        if (floorList != null) {
            interLoadedList = new ArrayList();
            for (Object element : floorList) {
                AdsFloorDetail floor = (AdsFloorDetail) element;
                Iterator sameFloorIterator = this.adsManager.loadedAds.iterator();
                Object sameFloorAd = null;
                while (sameFloorIterator.hasNext()) {
                    Object candidate = sameFloorIterator.next();
                    BaseLoadedAdsDto loadedDto = (BaseLoadedAdsDto) candidate;
                    // A floor is skipped when a loaded ad already has its priority. A loaded ad at
                    // maxFloor cannot exist here, because it would have ended the method above.
                    // Continuing the example with one loaded ad at priority 1, the list becomes
                    // [3, 2].
                    if (loadedDto.getPriority() == floor.getPriority() && loadedDto.getPriority() != maxFloor) {
                        sameFloorAd = candidate;
                        break;
                    }
                }
                if (sameFloorAd == null) {
                    interLoadedList.add(element);
                }
            }
        } else {
            // With no floor list the fetch still runs, with an empty list.
            interLoadedList = new ArrayList();
        }
        AdsLogger.logDebug("InterstitialAds  loadCustomInAppModeAds mode=" + (interFloors != null ? interFloors.getLoadMode() : null)
                + ",size=" + interLoadedList.size());
        // The ad unit id is passed in both the second and the fourth argument positions.
        this.adsManager.fetchFloorAds(this.activity, this.adUnitId, interLoadedList, this.adUnitId, this.interCallback);
    }
}
