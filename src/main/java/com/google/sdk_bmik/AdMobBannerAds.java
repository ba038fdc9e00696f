/*
 * Loads AdMob banner AdViews, places them into container views, and reports each paid impression
 * to AdsHelper and Adjust. Loading takes three forms: one floor at a time in priority order
 * (fetchAdsSequent, then loadSequentially and loadSingleAd), every floor at once
 * (fetchAdsParallel), or a single adaptive or collapsible banner built from an AdsDetail. The two
 * show methods draw from lists inherited from BaseBannerAds, pendingAds and loadedAds. Each takes
 * the first loaded AdView that has no parent, moves it into the container, and then prunes the
 * list. Both fetch paths raise the adsLoading flag first, and while it is set
 * loadCustomInAppModeAds refuses to start another bid load.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.core.AdsController;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.core.AdsHelper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.core.SDKDataHolder;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.utils.UtilsAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdMobBannerAds extends BaseBannerAds {
    public static final NoOpHolder Companion = new NoOpHolder();
    public static AdMobBannerAds instance;

    /**
     * Asks AdsController for the AdMob banner detail of idKey. Whatever happens once the detail
     * arrives is left to BannerAdLoader, which receives this instance, the activity and both
     * listeners.
     */
    public void loadBannerDetail(Activity context, String idKey, AdsEventCallback adsListener,
            String name, AdsCallback2 adsLoadEventListener) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(idKey, "screen");
        Intrinsics.checkNotNullParameter(name, "trackingScreen");
        AdsController.getInstance().getBannerAdsDetailDto(idKey, AdsName.AD_MOB, new BannerAdLoader(this, context,
                adsLoadEventListener, adsListener));
    }

    /**
     * Starts a bid load for banners through BannerLoadFunction, which carries every argument. It
     * does this only while no load is running.
     */
    public final void loadCustomInAppModeAds(Activity context, String idKey, String screen, AdsEventCallback adsListener,
            AdsCallback2 adsLoadEventListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(idKey, "screen");
        Intrinsics.checkNotNullParameter(screen, "trackingScreen");
        if (adsLoading) {
            // A request made during a running load is dropped with just a debug log, so neither
            // listener is called in this case.
            AdsLogger.logDebug("BaseBannerAds BannerAdsMob loadCustomInAppModeAds mOnAdsLoading=" + adsLoading);
        } else {
            AdsController.getInstance().getBannerBidAds(new BannerLoadFunction(this, context, idKey, adsListener, screen, adsLoadEventListener));
        }
    }

    /**
     * Tries the floors one after another in the order PriorityComparator2 gives. The loading flag
     * is raised before anything else. If an exception occurs, the flag is lowered here and the
     * listener, when present, gets a failure result.
     */
    public final void fetchAdsSequent(Activity activity, String screen, AdsEventCallback adsListener, List list, String trackingScreen, AdsCallback2 adsLoadEventListener) {
        try {
            setAdsLoading(true);
            AdsLogger.logDebug("BaseBannerAds BannerAdsMob fetAdsSequent: start load ads " + screen);

            // sortedWith returns a new sorted list and leaves the caller's list as it was.
            List sortedListFloor = CollectionsKt.sortedWith(list, new PriorityComparator2());

            Iterator iterator = sortedListFloor.iterator();
            // An empty list still gets here; loadSequentially then finds no element and reports
            // failure straight to the ForwardingAdsCallback.
            loadSequentially(iterator, activity, screen, trackingScreen, new ForwardingAdsCallback(adsLoadEventListener, this), adsListener);
        } catch (Exception e) {
            setAdsLoading(false);
            if (adsLoadEventListener != null) {
                AdsCallbackHelper.notifyResult(adsLoadEventListener, false, 1, null);
            }
            e.printStackTrace();
        }
    }

    /**
     * Takes the next floor from the iterator and loads it. ContinueLoadListener is given the same
     * iterator, which is the only progress state the sequence keeps between floors.
     */
    public final void loadSequentially(Iterator remaining, Activity context, String screen, String trackingScreen,
                                  AdsCallback2 callback, AdsEventCallback adsListener) {
        if (remaining.hasNext()) {
            AdsFloorDetail floorDetail = (AdsFloorDetail) remaining.next();
            loadSingleAd(context, floorDetail, new ContinueLoadListener(this, remaining, context, screen, trackingScreen, callback, adsListener), adsListener);
        } else if (callback != null) {
            AdsCallbackHelper.notifyResult(callback, false, 1, null);
        }
    }

    /**
     * Builds one AdView for a single floor and starts its request. Results reach callback only
     * through the two actions, which are boxed in ObjectRef holders and handed to
     * BannerAdListener4 together with adsListener.
     */
    public final void loadSingleAd(Activity context, AdsFloorDetail dto, AdsCallback2 callback, AdsEventCallback adsListener) {
        AdView adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(dto.getIdAds());
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        adView.loadAd(adRequest);
        // Each paid event is reported against this floor's ad unit id by reportAdRevenue.
        adView.setOnPaidEventListener(adValue -> reportAdRevenue(context, dto, adView, adValue));
        ObjectRef onLoadedRef = new ObjectRef<>();
        onLoadedRef.element = new BannerAdsLoadedAction(this, dto, adView, callback);
        ObjectRef onCloseRef = new ObjectRef<>();
        onCloseRef.element = new ShowAdsLambda(callback);
        adView.setAdListener(new BannerAdListener4(onLoadedRef, dto, onCloseRef, adsListener));
    }

    /**
     * Requests every floor at once, one AdView per floor. All callbacks share one IntRef and
     * the total itemAdSize, so they can tell when every request has reported. With an empty list,
     * no request is made, the loading flag is cleared and the listener gets a single failure.
     */
    public final void fetchAdsParallel(Activity activity, String screen, AdsEventCallback adsListener, List list, AdsCallback2 adsLoadEventListener) {
        try {
            // A new IntRef starts at zero, and this one counter is shared by the actions of every
            // AdView created in the loop below.
            IntRef loadCounter = new IntRef();
            setAdsLoading(true);
            int itemAdSize = list.size();
            AdsLogger.logDebug("BaseBannerAds BannerAdsMob fetAdsParallel: start load ads " + screen + ", itemAdSize=" + itemAdSize);
            // No floors means no AdView and no callback from AdMob, so the flag has to be lowered
            // and failure reported here, or loading would stay marked as running.
            if (itemAdSize == 0) {
                setAdsLoading(false);
                if (adsLoadEventListener != null) {
                    AdsCallbackHelper.notifyResult(adsLoadEventListener, false, 1, null);
                }
                return;
            }

            // The sort only decides the order in which requests are sent; all of them are in
            // flight at the same time.
            List listItemAd = CollectionsKt.sortedWith(list, new AdsFloorDetailPriorityComparator());
            Iterator item = listItemAd.iterator();
            while (item.hasNext()) {
                AdsFloorDetail itemAd = (AdsFloorDetail) item.next();
                AdView adView = new AdView(activity);
                adView.setAdSize(getAdSize(activity));
                adView.setAdUnitId(itemAd.getIdAds());
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
                adView.loadAd(adRequest);
                adView.setOnPaidEventListener(adValue -> reportAdRevenueFloor(activity, itemAd, adView, adValue));

                ObjectRef onAdLoadedRef = new ObjectRef<>();
                // Both actions for this floor get the same counter and the total itemAdSize; the
                // counter is not reset between floors.
                onAdLoadedRef.element = new BannerAdsOnLoadedTask(this, itemAd, adView, loadCounter, itemAdSize, adsLoadEventListener);

                ObjectRef onCloseRef = new ObjectRef<>();
                onCloseRef.element = new LoadCheckAction(loadCounter, itemAdSize, this, adsLoadEventListener, itemAd);

                adView.setAdListener(new BannerAdsListener(onAdLoadedRef, itemAd, onCloseRef, adsListener));
            }
        } catch (Exception e) {
            // Requests already sent before the exception keep running; only the flag and the
            // listener are reset here.
            AdsLogger.logDebug("BaseBannerAds BannerAdsMob fetAdsParallel: Exception");
            setAdsLoading(false);
            AdsCallbackHelper.notifyResult(adsLoadEventListener, false, 1, null);
        }
    }

    /**
     * Puts the best loaded banner from pendingAds into group, then trims pendingAds down to what
     * may be shown next. Failure is reported through onAdsLoadFail(false) and success through
     * onAdsLoaded(false). When nothing is left to show afterwards, a collapsible banner is
     * requested for adsDetail with no load listener.
     */
    public final void showAds(Activity activity, ViewGroup group, String screen, String trackingScreen, AdsEventCallback adsListener,
            AdsDetail adsDetail, AdsCallback2 adsLoadEventListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(adsListener, "adsListener");
        Intrinsics.checkNotNullParameter(adsDetail, "adsDetail");
        Intrinsics.checkNotNullParameter(adsLoadEventListener, "adsLoadEventListener");
        if (group == null) {
            // Without a container nothing can be shown, and unlike the empty-list case below no
            // new request is made.
            adsLoadEventListener.onAdsLoadFail(false);
            return;
        }
        if (pendingAds.isEmpty()) {
            adsLoadEventListener.onAdsLoadFail(false);
            // Nothing is stored, so a collapsible banner request starts right away, passing null
            // as its load listener.
            showCollapsibleBanner(activity, adsDetail, adsListener, null);
            return;
        }
        // Entries whose load never finished are removed first, so the sort and the searches below
        // see loaded entries only.
        ArrayList notLoadedAds = new ArrayList<>();
        for (Object entry : pendingAds) {
            if (!((BaseLoadedAdsDto) entry).isLoaded()) {
                notLoadedAds.add(entry);
            }
        }
        pendingAds.removeAll(CollectionsKt.toMutableList(notLoadedAds));
        // Any throw from sorting is swallowed; the list then keeps its previous order, and the
        // first match below is taken from that order.
        try {
            if (pendingAds.size() > 1) {
                CollectionsKt.sortWith(pendingAds, new BaseLoadedAdsPriorityComparator2());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        BaseLoadedAdsDto item = null;
        // The first loaded entry whose AdView has no parent is chosen. A view that is already
        // attached elsewhere is skipped, because an Android view can have only one parent.
        for (Object entry : pendingAds) {
            BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) entry;
            if (candidate.isLoaded() && candidate.getLoadedAd() != null) {
                View loadedAd = (AdView) candidate.getLoadedAd();
                if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                    item = candidate;
                    break;
                }
            }
        }
        // Loaded entries can exist while every one of them is already attached somewhere; this
        // still counts as a failure.
        if (item == null) {
            adsLoadEventListener.onAdsLoadFail(false);
            return;
        }
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob showAds,p=" + item.getPriority());
        // The container is emptied first, so the new banner is the only view in it.
        group.removeAllViews();
        group.addView((View) item.getLoadedAd());
        // Even if the shown entry were still in pendingAds, its AdView now has group as parent, so
        // the searches below skip it.
        removeAd(item);
        adsLoadEventListener.onAdsLoaded(false);
        BaseLoadedAdsDto nextItem = null;
        // The next showable entry in list order; its priority is the cut-off for what is kept.
        for (Object entry : pendingAds) {
            BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) entry;
            if (candidate.isLoaded() && candidate.getLoadedAd() != null) {
                View loadedAd = (AdView) candidate.getLoadedAd();
                if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                    nextItem = candidate;
                    break;
                }
            }
        }
        if (nextItem != null) {
            // Ads that can still be shown and rank at least as high as the next one
            ArrayList sameOrHigherAds = new ArrayList<>();
            for (Object entry : pendingAds) {
                BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) entry;
                if (candidate.isLoaded() && candidate.getLoadedAd() != null && candidate.getPriority() >= nextItem.getPriority()) {
                    View loadedAd = (AdView) candidate.getLoadedAd();
                    if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                        sameOrHigherAds.add(entry);
                    }
                }
            }
            // First showable ad without a positive priority is kept aside
            BaseLoadedAdsDto fallbackItem = null;
            for (Object entry : pendingAds) {
                BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) entry;
                // When the next candidate's priority is zero or below, this fallback can also be
                // in sameOrHigherAds, and is then stored only once.
                if (candidate.isLoaded() && candidate.getLoadedAd() != null && candidate.getPriority() <= 0) {
                    View loadedAd = (AdView) candidate.getLoadedAd();
                    if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                        fallbackItem = candidate;
                        break;
                    }
                }
            }
            // pendingAds is rebuilt as the fallback, when there is one that is not already
            // counted, followed by the same-or-higher entries. Showable entries with a positive
            // priority below the cut-off are dropped. Example: remaining showable priorities in
            // list order 3, 5, 1, 0 give next 3, sameOrHigherAds [3, 5], fallback 0, and a final
            // pendingAds of [0, 3, 5].
            pendingAds.clear();
            if (fallbackItem != null && !sameOrHigherAds.contains(fallbackItem)) {
                pendingAds.add(fallbackItem);
            }
            pendingAds.addAll(sameOrHigherAds);
            int storedPriority = nextItem.getPriority();
            int sameCount = sameOrHigherAds.size();
            int currentSize = pendingAds.size();
            AdsLogger.logDebug(new StringBuilder("BaseBannerAds BannerAdsMob showAds,store p=").append(storedPriority).append(",same=").append(sameCount).append(", current=")
                    .append(currentSize).toString());
        } else {
            // No other showable entry exists, so whatever was left, such as attached views, is
            // discarded.
            pendingAds.clear();
            AdsLogger.logDebug("BaseBannerAds BannerAdsMob showAds,no ads to next show");
        }
        // nextItem always passes its own same-or-higher test, so pendingAds can be empty here only
        // after the else branch. That is therefore the only route to a collapsible request after a
        // successful show.
        if (pendingAds.isEmpty()) {
            showCollapsibleBanner(activity, adsDetail, adsListener, null);
        }
    }

    /**
     * Makes the same choice of banner as showAds, but works on loadedAds with
     * BaseLoadedAdsPriorityComparator and reports through CloseAdsAction and ShowAdsAction built
     * from callback. Every path except a null container ends by calling loadCustomInAppModeAds
     * with the custom_banner_screen keys and no listeners; that call is ignored while adsLoading
     * is set.
     */
    public void showCustomBannerAds(Activity context, ViewGroup viewContain, String serverId, String trackingPosition, boolean adsListener, AdsCallback2 callback) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(serverId, "screen");
        Intrinsics.checkNotNullParameter(trackingPosition, "trackingScreen");
        Intrinsics.checkNotNullParameter(callback, "mAdsListener");
        Function0 closeCallback = new CloseAdsAction(callback);
        Function0 successCallback = new ShowAdsAction(callback);
        if (viewContain == null) {
            closeCallback.invoke();
            return;
        }
        // Nothing is stored: report close and ask for a new bid load straight away.
        if (loadedAds.isEmpty()) {
            closeCallback.invoke();
            loadCustomInAppModeAds(context, "custom_banner_screen", "custom_banner_screen", null, null);
            return;
        }
        ArrayList notLoadedAds = new ArrayList<>();
        for (Object entry : loadedAds) {
            if (!((BaseLoadedAdsDto) entry).isLoaded()) {
                notLoadedAds.add(entry);
            }
        }
        loadedAds.removeAll(CollectionsKt.toMutableList(notLoadedAds));
        try {
            if (loadedAds.size() > 1) {
                CollectionsKt.sortWith(loadedAds, new BaseLoadedAdsPriorityComparator());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        BaseLoadedAdsDto item = null;
        for (Object entry : loadedAds) {
            BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) entry;
            if (candidate.isLoaded() && candidate.getLoadedAd() != null) {
                View loadedAd = (AdView) candidate.getLoadedAd();
                if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                    item = candidate;
                    break;
                }
            }
        }
        // Every loaded view is already attached somewhere, which is treated the same as an empty
        // list.
        if (item == null) {
            closeCallback.invoke();
            loadCustomInAppModeAds(context, "custom_banner_screen", "custom_banner_screen", null, null);
            return;
        }
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob showAds,p=" + item.getPriority());
        viewContain.removeAllViews();
        viewContain.addView((View) item.getLoadedAd());
        removeAd(item);
        // Success is reported as soon as the view is added, before the list is pruned.
        successCallback.invoke();
        BaseLoadedAdsDto nextItem = null;
        for (Object entry : loadedAds) {
            BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) entry;
            if (candidate.isLoaded() && candidate.getLoadedAd() != null) {
                View loadedAd = (AdView) candidate.getLoadedAd();
                if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                    nextItem = candidate;
                    break;
                }
            }
        }
        if (nextItem != null) {
            ArrayList collect = new ArrayList<>();
            for (Object entry : loadedAds) {
                BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) entry;
                // Entries at or above the next showable entry's priority are collected; these are
                // the ones kept for later calls.
                if (candidate.isLoaded() && candidate.getLoadedAd() != null && candidate.getPriority() >= nextItem.getPriority()) {
                    View loadedAd = (AdView) candidate.getLoadedAd();
                    if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                        collect.add(entry);
                    }
                }
            }
            // The kept entries are taken out first, so the scan below runs only over the rest.
            loadedAds.removeAll(CollectionsKt.toMutableList(collect));
            if (!loadedAds.isEmpty()) {
                Iterator iter = loadedAds.iterator();
                Integer maxPriority;
                if (!iter.hasNext()) {
                    maxPriority = null;
                } else {
                    // A linear search for the highest priority among the remaining entries; for
                    // example, priorities 2, 7 and 4 give 7.
                    maxPriority = ((BaseLoadedAdsDto) iter.next()).getPriority();
                    while (iter.hasNext()) {
                        Integer nextPriority = ((BaseLoadedAdsDto) iter.next()).getPriority();
                        if (maxPriority.compareTo(nextPriority) < 0) {
                            maxPriority = nextPriority;
                        }
                    }
                }
                int highestPriority = maxPriority != null ? maxPriority.intValue() : 0;
                ArrayList highestAds = new ArrayList<>();
                for (Object entry : loadedAds) {
                    BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) entry;
                    if (candidate.isLoaded() && candidate.getLoadedAd() != null && candidate.getPriority() >= highestPriority) {
                        View loadedAd = (AdView) candidate.getLoadedAd();
                        if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                            highestAds.add(entry);
                        }
                    }
                }
                loadedAds.addAll(highestAds);
            }
            // loadedAds is reset to exactly the entries in collect. Unlike showAds, no
            // zero-or-below fallback is kept.
            loadedAds.clear();
            loadedAds.addAll(collect);
            // The shown item's priority is logged here, whereas showAds logs the next entry's
            // priority.
            int priority2 = item.getPriority();
            int value = collect.size();
            int size = loadedAds.size();
            AdsLogger.logDebug(new StringBuilder("BaseBannerAds BannerAdsMob showAds,store p=").append(priority2).append(",same=").append(value).append(", currentSize=")
                    .append(size).toString());
        } else {
            loadedAds.clear();
            AdsLogger.logDebug("BaseBannerAds BannerAdsMob showAds,no ads to next show");
        }
        // After a successful show a bid load is always requested, even when entries remain,
        // whereas showAds refills only once its list is empty.
        loadCustomInAppModeAds(context, "custom_banner_screen", "custom_banner_screen", null, null);
    }

    /**
     * Requests one banner for configDto and leaves placement to BannerAdListener7. That listener
     * gets both ObjectRef boxes, holding AddAdViewAction(container, adView) and
     * LoadNextAction(callback), along with the screen keys and both callbacks.
     */
    public final void showAdaptiveBanner(Activity context, String key, ViewGroup container, String screenHint, AdsDetail configDto, AdsCallback2 callback, AdsEventCallback listener) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(key, "screen");
        Intrinsics.checkNotNullParameter(container, "viewContain");
        Intrinsics.checkNotNullParameter(screenHint, "trackingScreen");
        Intrinsics.checkNotNullParameter(configDto, "adsDetail");
        Intrinsics.checkNotNullParameter(callback, "mAdsListener");

        AdView adView = new AdView(context);
        AdSize adSize = getAdSize(context);
        adView.setAdSize(adSize);
        try {
            AdSize adSize2 = adView.getAdSize();
            if (adSize2 != null) {
                // A width of -1 is FrameLayout MATCH_PARENT; the height is the ad size's dp height
                // converted to pixels by UtilsAds.dpToPx. Any throw is swallowed, and the view
                // then keeps its default layout params.
                adView.setLayoutParams(new FrameLayout.LayoutParams(-1,UtilsAds.dpToPx(adSize2.getHeight(),context)));
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        adView.setAdUnitId(configDto.getIdAds());
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        try {
            // Both the key and the value of the network extra come from SDKDataHolder, and a null
            // ad position is passed as an empty string. If building the bundle throws, the request
            // is sent without extras.
            Bundle bundle = new Bundle();
            SDKDataHolder input = SDKDataHolder.INSTANCE;
            String BNN = input.getBnnFlag();
            String adsPosition = configDto.getAdsPosition();
            if (adsPosition == null) {
                adsPosition = "";
            }
            bundle.putString(BNN, input.getPosFlag(adsPosition));
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // Paid events are reported with the ad unit id from configDto.
        adView.setOnPaidEventListener(adValue -> reportAdRevenueFromDetail(context, configDto, adView, adValue));
        ObjectRef onAdLoadedAction = new ObjectRef<>();
        onAdLoadedAction.element = new AddAdViewAction(container, adView);

        ObjectRef onContainerMissingAction = new ObjectRef<>();
        onContainerMissingAction.element = new LoadNextAction(callback);

        adView.setAdListener(new BannerAdListener7(listener, this, context, container, key, screenHint, callback, onAdLoadedAction, onContainerMissingAction));
    }

    /**
     * Raises the other-ads loading flag, then requests a collapsible banner for adsDetail.
     * adsLoadEventListener may be null, and showAds passes null; it goes only into
     * AddAdsToListAction and CloseAdsAction2.
     */
    public final void showCollapsibleBanner(Activity context, AdsDetail adsDetail, AdsEventCallback adsListener, AdsCallback2 adsLoadEventListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adsDetail, "itemAds");
        Intrinsics.checkNotNullParameter(adsListener, "adsListener");
        setOtherAdsLoading(true);
        AdView adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        try {
            AdSize adSize = adView.getAdSize();
            if (adSize != null) {
                adView.setLayoutParams(new FrameLayout.LayoutParams(-1,UtilsAds.dpToPx(adSize.getHeight(),context)));
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        adView.setAdUnitId(adsDetail.getIdAds());
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle bundle = new Bundle();
        // This is the AdMob collapsible extra. Only an exact "top" position gives "top"; null or
        // any other value gives "bottom". Intrinsics.areEqual compares null-safely, so a missing
        // position does not throw.
        bundle.putString("collapsible", !Intrinsics.areEqual(adsDetail.getAdsPosition(), "top") ? "bottom" : "top");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        adView.setOnPaidEventListener(adValue -> reportAdRevenueDetailFloor(context, adsDetail, adView, adValue));
        ObjectRef objectRef = new ObjectRef<>();
        objectRef.element = new AddAdsToListAction(this, adsDetail, adView, adsLoadEventListener);
        ObjectRef objectRef2 = new ObjectRef<>();
        objectRef2.element = new CloseAdsAction2(adsLoadEventListener);
        // BannerAdListener8 gets both boxed actions, plus adsListener and this instance.
        adView.setAdListener(new BannerAdListener8(adsListener, this, objectRef2, objectRef));
    }

    /**
     * Paid-event handler for floor-based banners. Revenue arrives in micros and is divided by
     * 1,000,000, so 1,250,000 micros becomes 1.25 in adValue's currency. The adapter class name
     * falls back to "unknown" when the view has no response info or the name is null. Each
     * impression is logged through AdsHelper first and then sent to Adjust with source admob_sdk.
     */
    public static final void reportAdRevenue(Activity activity, AdsFloorDetail itemAds, AdView adView, AdValue adValue) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(itemAds, "$itemAds");
        Intrinsics.checkNotNullParameter(adView, "$adView");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
        ResponseInfo responseInfo = adView.getResponseInfo();
        String str;
        if (responseInfo == null || (str = responseInfo.getMediationAdapterClassName()) == null) {
            str = "unknown";
        }
        AdsHelper.logPaidAdImpression(activity, AdsPlatformName.AD_MOB, "Admob", ((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode(), itemAds.getIdAds(), str, AdsPlatformFormatName.BANNER, "Banner");
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    /**
     * Same conversion and reporting as reportAdRevenue, but the ad unit id comes from an
     * AdsDetail.
     */
    public static final void reportAdRevenueFromDetail(Activity context, AdsDetail itemAds, AdView adView, AdValue adValue) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(itemAds, "$itemAds");
        Intrinsics.checkNotNullParameter(adView, "$adView");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
        ResponseInfo responseInfo = adView.getResponseInfo();
        String str;
        if (responseInfo == null || (str = responseInfo.getMediationAdapterClassName()) == null) {
            str = "unknown";
        }
        AdsHelper.logPaidAdImpression(context, AdsPlatformName.AD_MOB, "Admob", ((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode(), itemAds.getIdAds(), str, AdsPlatformFormatName.BANNER, "Banner");
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    /**
     * Identical to reportAdRevenue; it is the paid-event handler used by fetchAdsParallel.
     */
    public static final void reportAdRevenueFloor(Activity context, AdsFloorDetail itemAds, AdView adView, AdValue adValue) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(itemAds, "$itemAds");
        Intrinsics.checkNotNullParameter(adView, "$adView");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
        ResponseInfo responseInfo = adView.getResponseInfo();
        String str;
        if (responseInfo == null || (str = responseInfo.getMediationAdapterClassName()) == null) {
            str = "unknown";
        }
        AdsHelper.logPaidAdImpression(context, AdsPlatformName.AD_MOB, "Admob", ((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode(), itemAds.getIdAds(), str, AdsPlatformFormatName.BANNER, "Banner");
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    /**
     * Same as reportAdRevenueFromDetail; it is the paid-event handler for collapsible banners.
     */
    public static final void reportAdRevenueDetailFloor(Activity activity, AdsDetail adsDetail, AdView adView, AdValue adValue) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(adsDetail, "$adsDetail");
        Intrinsics.checkNotNullParameter(adView, "$adView");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
        ResponseInfo responseInfo = adView.getResponseInfo();
        String str;
        if (responseInfo == null || (str = responseInfo.getMediationAdapterClassName()) == null) {
            str = "unknown";
        }
        AdsHelper.logPaidAdImpression(activity, AdsPlatformName.AD_MOB, "Admob", ((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode(), adsDetail.getIdAds(), str, AdsPlatformFormatName.BANNER, "Banner");
        Adjust.trackAdRevenue(adjustAdRevenue);
    }
}
