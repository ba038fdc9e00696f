/*
 * Keeps a pool of preloaded AppLovin MAX banner views and shows one in a caller's container.
 * showAds drops entries that are not loaded and sorts the rest. It then attaches the first free
 * view (loaded, non-null and without a parent) and trims the pool around the next free candidate.
 * When the pool ends up empty or nothing could be shown, fetchNativeAdsDetail asks AdsController
 * for fresh MAX details; the inherited loadedAds list is rewritten on each call.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.core.AdsController;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import app.core.EnumUtils;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.ads.MaxAdView;
import com.meltato.android.sdk.model.dto.AdsLayoutType;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.ArrayList;
import java.util.List;

public final class BannerAdsManager extends BaseNativeAds {
    /**
     * Only the screen and tracking screen are null-checked; both callbacks may be null, as the
     * refetch calls below pass.
     */
    public final void fetchNativeAdsDetail(Activity activity, String str, AdsEventCallback adsEventCallback, String str2, AdsCallback2 adsCallback2) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "screen");
        Intrinsics.checkNotNullParameter(str2, "trackingScreen");
        // The request is keyed by screen and the MAX network, and the NativeMaxAdLoader receives
        // this manager together with both callbacks and the tracking screen.
        AdsController.getInstance().getNativeAdsDetailDto(str, AdsName.AD_MAX, new NativeMaxAdLoader(activity, str2, this, adsCallback2, adsEventCallback));
    }

    public final void showAds(Activity activity, ViewGroup viewGroup, String str, String str2, boolean z, AdsLayoutType adsLayoutType, AdsCallback2 adsCallback2) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "screen");
        Intrinsics.checkNotNullParameter(str2, "trackingScreen");
        Intrinsics.checkNotNullParameter(adsLayoutType, "layoutType");
        Intrinsics.checkNotNullParameter(adsCallback2, "mAdsListener");
        // Of the two callbacks built from the listener, the reload one runs on every path that
        // shows nothing, and the retry one runs only after a view is attached.
        ReloadAdsLambda reloadAdsLambda = new ReloadAdsLambda(adsCallback2);
        final RetryLoadCallback retryLoadCallback = new RetryLoadCallback(adsCallback2);
        // A null container shows nothing and, unlike the other paths that show nothing, does not
        // start a refetch.
        if (viewGroup == null) {
            reloadAdsLambda.invoke();
            return;
        }
        if (!this.loadedAds.isEmpty()) {
            List<BaseLoadedAdsDto> unloadedAds = new ArrayList<>();
            for (BaseLoadedAdsDto ad : this.loadedAds) {
                if (!ad.isLoaded()) {
                    unloadedAds.add(ad);
                }
            }
            // Stale entries are removed before sorting so that only loaded ads compete.
            this.loadedAds.removeAll(CollectionsKt.toSet(unloadedAds));
            // A throw from the comparator is caught, so showing continues with the list in its
            // current order.
            try {
                List<BaseLoadedAdsDto> adsList = this.loadedAds;
                if (adsList.size() > 1) {
                    CollectionsKt.sortWith(adsList, new PriorityComparator6());
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            // First loaded ad whose view is not attached anywhere
            BaseLoadedAdsDto baseLoadedAdsDto2 = null;
            for (BaseLoadedAdsDto ad : this.loadedAds) {
                if (ad.isLoaded() && ad.getLoadedAd() != null) {
                    // Every stored ad object must be a MaxAdView or this cast throws; a view that
                    // already has a parent is on screen elsewhere and is skipped.
                    View adView = (MaxAdView) ad.getLoadedAd();
                    if ((adView != null ? adView.getParent() : null) == null) {
                        baseLoadedAdsDto2 = ad;
                        break;
                    }
                }
            }
            if (baseLoadedAdsDto2 != null) {
                AdsLogger.logDebug("BaseNativeAds NativeMAX showAds,p=" + baseLoadedAdsDto2.getPriority());
                // Clearing the container replaces whatever banner it held, so only the chosen view
                // is shown.
                viewGroup.removeAllViews();
                MaxAdView maxAdView = (MaxAdView) baseLoadedAdsDto2.getLoadedAd();
                if (maxAdView != null) {
                    maxAdView.startAutoRefresh();
                }
                viewGroup.addView((View) baseLoadedAdsDto2.getLoadedAd());
                removeAd(baseLoadedAdsDto2);
                retryLoadCallback.invoke();
                BaseLoadedAdsDto baseLoadedAdsDto3 = null;
                for (BaseLoadedAdsDto ad : this.loadedAds) {
                    if (ad.isLoaded() && ad.getLoadedAd() != null) {
                        View adView = (MaxAdView) ad.getLoadedAd();
                        if ((adView != null ? adView.getParent() : null) == null) {
                            baseLoadedAdsDto3 = ad;
                            break;
                        }
                    }
                }
                if (baseLoadedAdsDto3 != null) {
                    // Keep the free ads at least as high as the next one, plus one free zero-priority ad
                    List<BaseLoadedAdsDto> list3 = new ArrayList<>();
                    // Example: if the pool order is priorities 3, 1, 5, 0 and all are free, the
                    // next candidate is 3, list3 keeps 3 and 5, and the zero-priority ad is found
                    // below.
                    for (BaseLoadedAdsDto ad : this.loadedAds) {
                        if (ad.isLoaded() && ad.getLoadedAd() != null && ad.getPriority() >= baseLoadedAdsDto3.getPriority()) {
                            View adView = (MaxAdView) ad.getLoadedAd();
                            if ((adView != null ? adView.getParent() : null) == null) {
                                list3.add(ad);
                            }
                        }
                    }
                    BaseLoadedAdsDto baseLoadedAdsDto4 = null;
                    for (BaseLoadedAdsDto ad : this.loadedAds) {
                        if (ad.isLoaded() && ad.getLoadedAd() != null && ad.getPriority() <= 0) {
                            View adView = (MaxAdView) ad.getLoadedAd();
                            if ((adView != null ? adView.getParent() : null) == null) {
                                baseLoadedAdsDto4 = ad;
                                break;
                            }
                        }
                    }
                    // The pool is rebuilt from scratch: the zero-priority ad is added only if
                    // list3 lacks it, so no entry appears twice, and then list3 is appended.
                    this.loadedAds.clear();
                    if (baseLoadedAdsDto4 != null && !list3.contains(baseLoadedAdsDto4)) {
                        addAd(baseLoadedAdsDto4);
                    }
                    this.loadedAds.addAll(list3);
                    int priority = baseLoadedAdsDto3.getPriority();
                    int size = list3.size();
                    int size1 = this.loadedAds.size();
                    AdsLogger.logDebug(new StringBuilder("BaseNativeAds NativeMAX showAds,store p=").append(priority).append(",same=").append(size).append(", current=")
                            .append(size1).toString());
                } else {
                    // With no second free ad the whole pool is dropped, which leads to the refetch
                    // below.
                    this.loadedAds.clear();
                    AdsLogger.logDebug("BaseNativeAds NativeMAX showAds,no ads to next show");
                }
                if (this.loadedAds.isEmpty()) {
                    fetchNativeAdsDetail(activity, str, null, "custom_banner_screen", null);
                    return;
                }
                return;
            }
            // Entries existed but none was free, so the reload callback runs and new details are
            // requested.
            reloadAdsLambda.invoke();
            fetchNativeAdsDetail(activity, str, null, "custom_banner_screen", null);
            return;
        }
        // An empty pool takes the same path as having no free ad.
        reloadAdsLambda.invoke();
        fetchNativeAdsDetail(activity, str, null, "custom_banner_screen", null);
    }
}
