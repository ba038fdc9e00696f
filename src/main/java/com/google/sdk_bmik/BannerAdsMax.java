/*
 * Keeps a pool of loaded AppLovin MAX banners, inherited as loadedAds, and shows the best one in a
 * caller's container. showAds drops unloaded entries, sorts the rest with PriorityComparator5 and
 * attaches the first loaded ad whose view has no parent. It then trims the pool to ads at or above
 * the next candidate's priority. Unless the container is null, every path ends by requesting a new
 * load through AdsController, which receives a MaxBannerLoader holding this object and the
 * listeners.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.core.AdsController;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.applovin.mediation.ads.MaxAdView;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BannerAdsMax extends BaseBannerAds {
    public static BannerAdsMax instance;

    public BannerAdsMax() {
        super();
    }

    public void loadBannerAds(Activity activity, String screen, AdsEventCallback loadListener, String trackingScreen, AdsCallback2 adsListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        // The screen name and the MAX network tag select the banner configuration. trackingScreen
        // is checked for null but not passed on.
        AdsController.getInstance().getBannerAdsDetailDto(screen, AdsName.AD_MAX, new MaxBannerLoader(this, activity, adsListener, loadListener));
    }

    public void showAds(Activity activity, ViewGroup viewGroup, String screen, String trackingScreen, boolean isReward, AdsCallback2 mAdsListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(mAdsListener, "mAdsListener");
        // Both callbacks wrap mAdsListener. releaseUsage runs on each path that shows nothing, and
        // reloadAdsListener runs only after an ad has been attached.
        CloseCallbackAction releaseUsage = new CloseCallbackAction(mAdsListener);
        ReloadAdsFunction reloadAdsListener = new ReloadAdsFunction(mAdsListener);

        if (viewGroup == null) {
            releaseUsage.invoke();
            return;
        }

        if (loadedAds.isEmpty()) {
            releaseUsage.invoke();
            loadBannerAds(activity, screen, null, trackingScreen, null);
            return;
        }
        ArrayList<BaseLoadedAdsDto> adViews = loadedAds;
        // Unloaded entries are collected first and removed afterwards, because removing from the
        // list while iterating over it would throw ConcurrentModificationException.
        ArrayList $this$removeAll$iv = new ArrayList();
        for (Object p0$iv : adViews) {
            BaseLoadedAdsDto it = (BaseLoadedAdsDto) p0$iv;
            if (!it.isLoaded()) {
                $this$removeAll$iv.add(p0$iv);
            }
        }
        loadedAds.removeAll(CollectionsKt.toSet($this$removeAll$iv));

        // A sorting failure is caught and wrapped in a discarded failure result. The method then
        // carries on with the list in whatever order it already has.
        try {
            List $this$sortByDescending$iv = loadedAds;
            if ($this$sortByDescending$iv.size() > 1) {
                CollectionsKt.sortWith($this$sortByDescending$iv, new PriorityComparator5());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        List<BaseLoadedAdsDto> baseLoadedAdsDtos = loadedAds;
        BaseLoadedAdsDto viewToShow = null;
        for (BaseLoadedAdsDto obj : baseLoadedAdsDtos) {
            if (obj.isLoaded() && obj.getLoadedAd() != null) {
                MaxAdView adView = (MaxAdView) obj.getLoadedAd();
                // A view that already has a parent is attached elsewhere and cannot be added to
                // another container, so only detached views qualify.
                boolean isViewNotAttached = (adView != null ? adView.getParent() : null) == null;
                if (isViewNotAttached) {
                    viewToShow = obj;
                    break;
                }
            }

        }
        if (viewToShow == null) {
            releaseUsage.invoke();
            loadBannerAds(activity, screen, null, trackingScreen, null);
            return;
        }
        AdsLogger.logDebug("BaseBannerAds BannerAdsMax showAds," + "p=" + viewToShow.getPriority());
        // The container is emptied first so it holds a single banner. The shown entry then leaves
        // the pool so it is not offered again.
        viewGroup.removeAllViews();
        viewGroup.addView((View) viewToShow.getLoadedAd());
        removeAd(viewToShow);
        reloadAdsListener.invoke();
        //next load ads
        BaseLoadedAdsDto nextAdsToShow = null;
        // After showing, the first remaining detached loaded ad in sorted order becomes the
        // candidate for the next show.
        for (BaseLoadedAdsDto obj : loadedAds) {
            if (obj.isLoaded() && obj.getLoadedAd() != null) {
                MaxAdView adView = (MaxAdView) obj.getLoadedAd();
                if ((adView != null ? adView.getParent() : null) == null) {
                    nextAdsToShow = obj;
                    break;
                }
            }
        }

        if (nextAdsToShow != null) {
            // sameAds collects detached loaded ads whose priority is at least the candidate's. For
            // example, a candidate of priority 3 with remaining priorities 3, 3 and 1 puts the two
            // priority-3 entries here.
            ArrayList sameAds = new ArrayList();
            for (BaseLoadedAdsDto obj : loadedAds) {
                if (obj.isLoaded() && obj.getLoadedAd() != null && obj.getPriority() >= nextAdsToShow.getPriority()) {
                    MaxAdView adView = (MaxAdView) obj.getLoadedAd();
                    if ((adView != null ? adView.getParent() : null) == null) {
                        sameAds.add(obj);
                    }
                }
            }
            this.loadedAds.removeAll(CollectionsKt.toSet(sameAds));
            if (!this.loadedAds.isEmpty()) {
                Iterator<BaseLoadedAdsDto> iterator = this.loadedAds.iterator();
                Integer maxPriority;
                if (!iterator.hasNext()) {
                    maxPriority = null;
                } else {
                    maxPriority = iterator.next().getPriority();
                    while (iterator.hasNext()) {
                        Integer nextPriority = iterator.next().getPriority();
                        if (maxPriority.compareTo(nextPriority) < 0) {
                            maxPriority = nextPriority;
                        }
                    }
                }
                int topPriority = maxPriority != null ? maxPriority.intValue() : 0;
                ArrayList topAds = new ArrayList();
                for (BaseLoadedAdsDto obj : loadedAds) {
                    if (obj.isLoaded() && obj.getLoadedAd() != null && obj.getPriority() >= topPriority) {
                        MaxAdView adView = (MaxAdView) obj.getLoadedAd();
                        if ((adView != null ? adView.getParent() : null) == null) {
                            topAds.add(obj);
                        }
                    }
                }
                this.loadedAds.addAll(topAds);
            }

            // The pool ends up holding exactly the sameAds entries. In the example above, two
            // entries remain and the log shows same=2, currentSize=2.
            this.loadedAds.clear();
            this.loadedAds.addAll(sameAds);
            int priority = nextAdsToShow.getPriority();
            int size = sameAds.size();
            int currentSize = this.loadedAds.size();
            AdsLogger.logDebug("BaseBannerAds BannerAdsMax showAds," + "store " + "p=" + priority + ",same=" + size + ", currentSize=" + currentSize);
        } else {
            // With no detached loaded ad left, the whole pool is emptied.
            this.loadedAds.clear();
            AdsLogger.logDebug("BaseBannerAds BannerAdsMax showAds," + "no" + " ads to next show");
        }
        // After a successful show, a new load with no listeners refills the pool.
        loadBannerAds(activity, screen, null, trackingScreen, null);
    }

}
