/*
 * Runs as a one-argument function on a BannerFloorAdsDto and picks how native ads are loaded. It
 * first finds the highest floor priority. It then drops floors whose priority matches an already
 * loaded ad, unless that priority is the top one. Finally it dispatches by the dto's load mode:
 * sequential and parallel modes get the filtered floors. Normal mode, an empty filtered list, a
 * null dto or any other mode fall back to loadNativeAdsDetail.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.model.dto.OpenAdsType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NativeCustomModeLoader extends Lambda implements Function1 {
    public NativeCustomModeLoader(AdmobNativeAds baseNativeAds, Activity activity, String adUnitId, AdsEventCallback eventCallback, AdsCallback2 listener, String mode) {
        super(1);
        this.loader = baseNativeAds;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.callback = eventCallback;
        this.listener = listener;
        this.mode = mode;
    }


    public final void loadCustomModeAds(BannerFloorAdsDto bannerFloorAdsDto) {
        // recordTop stays 0 when the dto or its floor list is null, or when the list is empty.
        int recordTop = 0;
        if (null != bannerFloorAdsDto) {
            Iterable nativeAds = bannerFloorAdsDto.getNatives();
            if (null != nativeAds) {
                Iterator iterator = nativeAds.iterator();

                if (!iterator.hasNext()) {
                    recordTop = 0;
                } else {
                    Object maxElem = iterator.next();
                    int maxValue = ((AdsFloorDetail) maxElem).getPriority();

                    while (iterator.hasNext()) {
                        Object elem = iterator.next();
                        int v = ((AdsFloorDetail) elem).getPriority();
                        // Strict less-than keeps the first of equal maxima; for priorities 3, 7, 7
                        // the top is 7.
                        if (maxValue < v) {
                            maxElem = elem;
                            maxValue = v;
                        }
                    }

                    recordTop = ((AdsFloorDetail) maxElem).getPriority();
                }
            }
        }

        Iterable natives = bannerFloorAdsDto != null ? bannerFloorAdsDto.getNatives() : null;
        List custom = new ArrayList();
        if (natives != null) {
            for (Object element : natives) {
                AdsFloorDetail detail = (AdsFloorDetail) element;
                // skip floors whose priority is already held by a loaded ad, unless it is the top priority
                boolean alreadyLoaded = false;
                // Each floor scans every loaded ad, so loader.loadedAds must be non-null even when
                // it is empty.
                Iterator loadedIterator = this.loader.loadedAds.iterator();
                while (loadedIterator.hasNext()) {
                    BaseLoadedAdsDto loadedAd = (BaseLoadedAdsDto) loadedIterator.next();
                    // Example: floors 3, 5, 7 with loaded ads at 5 and 7 and recordTop 7 keep 3
                    // and 7. Floor 5 is dropped, and 7 survives because it is the top.
                    if (loadedAd.getPriority() == detail.getPriority() && loadedAd.getPriority() != recordTop) {
                        alreadyLoaded = true;
                        break;
                    }
                }
                if (!alreadyLoaded) {
                    custom.add(element);
                }
            }
        }

        AdsLogger.logDebug("BaseNativeAds NativeAdmob loadCustomModeAds mode=" + (bannerFloorAdsDto != null ? bannerFloorAdsDto.getLoadMode() : null) + ",size=" + custom.size());
        // The normal-mode test comes first, so an empty filtered list goes to loadNativeAdsDetail
        // even when the mode is parallel or sequential.
        if (!Intrinsics.areEqual(bannerFloorAdsDto != null ? bannerFloorAdsDto.getLoadMode() : null, OpenAdsType.NORMAL.getValue()) && !custom.isEmpty()) {
            if (!Intrinsics.areEqual(bannerFloorAdsDto != null ? bannerFloorAdsDto.getLoadMode() : null, OpenAdsType.PARALLEL.getValue())) {
                if (Intrinsics.areEqual(bannerFloorAdsDto != null ? bannerFloorAdsDto.getLoadMode() : null, OpenAdsType.SEQUENTIALLY.getValue())) {
                    loader.fetAdsSequent(activity, adUnitId, callback, custom, mode, listener);
                } else {
                    AdsLogger.logDebug("BaseNativeAds NativeAdmob loadCustomModeAds stack normal");
                    loader.loadNativeAdsDetail(activity, adUnitId, callback, listener);
                }
            } else {
                loader.fetAdsParallel(activity, adUnitId, callback, custom, listener);
            }
        } else {
            loader.loadNativeAdsDetail(activity, adUnitId, callback, listener);
            AdsLogger.logDebug("BaseNativeAds NativeAdmob loadCustomModeAds stack normal");
        }
    }

    @Override
    public Object invoke(Object dto) {
        // A null argument is accepted and takes the fallback path; any other type fails the cast.
        loadCustomModeAds((BannerFloorAdsDto) dto);
        return Unit.INSTANCE;
    }

    public final AdmobNativeAds loader;
    public final Activity activity;
    public final String adUnitId;
    public final AdsEventCallback callback;
    public final AdsCallback2 listener;
    /**
     * mode reaches only the sequential loader.
     */
    public final String mode;
}
