/*
 * Handles the result of one app open ad request within a parallel load of several priority-ranked
 * ad units. Sibling callbacks share a counter, a list of check items and a finished flag. On
 * success the ad is stored in the manager's loaded list, which is sorted with
 * OpenAdsLoadedItemDescComparator, and the matching check item is marked. The load is reported
 * complete once, guarded by the flag, either when every request has answered or when the
 * highest-priority item has loaded successfully; otherwise the decision goes to
 * AppOpenAdmobManager.onBidAdLoaded. Each outcome is also logged as an ad event and a timing
 * event, and paid impressions are sent to Adjust and the helper's revenue log.
 */
package com.google.sdk_bmik;

import android.content.Context;

import app.core.AdsHelper;
import kotlin.Pair;
import app.core.AppContextHolder;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.OpenAdsCheckLoadedItem;
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.model.dto.TrackingEventName;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * Shared with every sibling callback of the same parallel load; each success or failure adds
     * exactly one.
     */
    public final IntRef loadCounter;
    /**
     * One entry per requested ad unit, shared by the siblings; entries are matched to this request
     * by priority and ad id.
     */
    public final ArrayList<OpenAdsCheckLoadedItem> loadItems;
    /**
     * Number of requests in the parallel load; when loadCounter reaches it, every request has
     * answered.
     */
    public final int totalCount;
    public final AppOpenAdmobManager adsHolder;
    /**
     * Shared guard that lets only one callback report completion through onLoadComplete and the
     * AdsCallback.
     */
    public final BooleanRef loadFinished;
    /**
     * Invoked with "loaded" or "load_fail" when the whole parallel load is decided.
     */
    public final Function1 onLoadComplete;
    public final AdsCallback callback;
    public final OpenAdsItemDetails currentItem;
    public final String placement;
    public final String adsSource;
    public final long requestTime;
    public final AdsScriptName scriptName;
    public final long startTime;
    public final String adsFrom;
    /**
     * Priority that marks a stored ad as "ads_higher"; a value of 0 or below turns the tag off.
     */
    public final int higherPriorityLevel;
    public final Context context;

    public AppOpenLoadCallback(IntRef loadCounter,
                               ArrayList<OpenAdsCheckLoadedItem> loadItems,
                               int totalCount,
                               AppOpenAdmobManager manager,
                               BooleanRef loadFinished,
                               Function1 onLoadComplete,
                               AdsCallback callback,
                               OpenAdsItemDetails currentItem,
                               String placement,
                               String adsSource,
                               long requestTime,
                               AdsScriptName scriptName,
                               long startTime,
                               String adsFrom,
                               int higherPriorityLevel,
                               Context ctx) {
        this.loadCounter = loadCounter;
        this.loadItems = loadItems;
        this.totalCount = totalCount;
        this.adsHolder = manager;
        this.loadFinished = loadFinished;
        this.onLoadComplete = onLoadComplete;
        this.callback = callback;
        this.currentItem = currentItem;
        this.placement = placement;
        this.adsSource = adsSource;
        this.requestTime = requestTime;
        this.scriptName = scriptName;
        this.startTime = startTime;
        this.adsFrom = adsFrom;
        this.higherPriorityLevel = higherPriorityLevel;
        this.context = ctx;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        super.onAdLoaded(ad);
        // The listener is attached before the ad is stored, so any later paid impression of this
        // ad goes through onPaidEvent.
        ad.setOnPaidEventListener(adValue -> onPaidEvent(context, ad, adValue));

        ArrayList<OpenAdsLoadedItem> openAdsList = adsHolder.loadedAds;
        String loadPriorityKey = "ads_normal";
        // The tag is "ads_higher" only when higherPriorityLevel is positive and equals this item's
        // priority; for example, level 3 with priority 3 gives "ads_higher", and level 0 always
        // gives "ads_normal".
        if (higherPriorityLevel > 0 && higherPriorityLevel == currentItem.getPriority()) {
            loadPriorityKey = "ads_higher";
        }
        // Stores the request time, the ad, its priority, the load time, the priority tag and the
        // source.
        openAdsList.add(new OpenAdsLoadedItem(requestTime, ad, currentItem.getPriority(), System.currentTimeMillis(), loadPriorityKey, adsFrom));
        BaseOpenAds openAdsManager = this.adsHolder;
        // Sorting is wrapped so that a comparator exception does not stop the counting and
        // completion logic below; the failure result is discarded.
        try {
            List loadedAds = openAdsManager.loadedAds;
            if (loadedAds.size() > 1) {
                CollectionsKt.sortWith(loadedAds, new OpenAdsLoadedItemDescComparator());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        AdsLogger.logDebug("AppOpenAdmob loadAdsParallel onAdLoaded priority=" + currentItem.getPriority());

        // Counted before the completion check so the request that answers last sees the full
        // total.
        loadCounter.element++;

        // Mark the matching item as loaded successfully
        Iterable<OpenAdsCheckLoadedItem> items = loadItems;
        Object itemObj = null;
        // Finds the first item with the same priority and ad id; if none matches, nothing is
        // marked but the count still advances.
        for (Object o : items) {
            OpenAdsCheckLoadedItem it = (OpenAdsCheckLoadedItem) o;
            if (it.getPriority() == currentItem.getPriority() && Intrinsics.areEqual(it.getOpenAdId(), currentItem.getIdAds())) {
                itemObj = o;
                break;
            }
        }
        OpenAdsCheckLoadedItem matched = (OpenAdsCheckLoadedItem) itemObj;
        if (matched != null) {
            matched.setLoaded(true);
            matched.setLoadedSuccess(true);
        }

        // Every request has now answered; for example, with totalCount 3 this runs in whichever
        // callback arrives third.
        if (loadCounter.element == totalCount) {
            adsHolder.isLoading = false;
            adsHolder.isLoadFinished = true;
            // Checked and set in one step so completion fires at most once across all siblings,
            // even if both branches are reached.
            if (!loadFinished.element) {
                loadFinished.element = true;
                onLoadComplete.invoke("loaded");
                if (callback != null) callback.onDismiss();
            }
        } else {
            // Find the item with the highest priority
            Iterator<OpenAdsCheckLoadedItem> iterator = loadItems.iterator();
            Object best = null;
            if (iterator.hasNext()) {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int maxPriority = ((OpenAdsCheckLoadedItem) best).getPriority();
                    do {
                        Object next = iterator.next();
                        int priority = ((OpenAdsCheckLoadedItem) next).getPriority();
                        if (maxPriority < priority) {
                            best = next;
                            maxPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }

            OpenAdsCheckLoadedItem bestItem = (OpenAdsCheckLoadedItem) best;
            // The load can finish early when the top-priority item has already loaded
            // successfully; for example, with priorities 1, 2 and 3 and priority 3 loaded, lower
            // ones still pending are not waited for.
            boolean bestMeetsCriteria = (bestItem != null && bestItem.isLoaded() && bestItem.isLoadedSuccess());
            if (bestMeetsCriteria) {
                adsHolder.isLoading = false;
                adsHolder.isLoadFinished = true;
                if (!loadFinished.element) {
                    loadFinished.element = true;
                    onLoadComplete.invoke("loaded");
                    if (callback != null) callback.onDismiss();
                }
            } else {
                // The top-priority item has not succeeded yet, so the manager decides whether to
                // finish now or keep waiting.
                AppOpenAdmobManager.onBidAdLoaded(loadItems, adsHolder, loadFinished, onLoadComplete, callback, currentItem);
            }
        }

        // Logged for every successful request, whether or not the whole load is already complete.
        AdsHelper.logAdEventWithValue(AppContextHolder.getInstance().getContext(), ActionAdsName.OPEN, StatusAdsResult.LOADED, placement,
                ActionWithAds.LOAD_ADS, adsSource, requestTime, scriptName.getValue());

        // Report how long the open ad took to load
        try {
            AdsHelper.logTrackingEvent((Context) adsHolder.contextRef.get(), TrackingEventName.TIME_TRACK_OPEN_AD,
                    new Pair<>("time", String.valueOf(System.currentTimeMillis() - startTime)),
                    new Pair<>("ads_from", adsFrom),
                    new Pair<>("priority", String.valueOf(currentItem.getPriority())),
                    new Pair<>("ads_position", "in_app"));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        super.onAdFailedToLoad(error);

        // Failures are counted too, so the total is reached even when some requests fail.
        loadCounter.element++;

        // Mark the matching item as loaded, without the success flag
        Iterable<OpenAdsCheckLoadedItem> items = loadItems;
        Object itemObj = null;
        for (Object o : items) {
            OpenAdsCheckLoadedItem it = (OpenAdsCheckLoadedItem) o;
            if (it.getPriority() == currentItem.getPriority() && Intrinsics.areEqual(it.getOpenAdId(), currentItem.getIdAds())) {
                itemObj = o;
                break;
            }
        }
        OpenAdsCheckLoadedItem matched = (OpenAdsCheckLoadedItem) itemObj;
        if (matched != null) {
            // The item is marked as answered but not successful, so the top-priority check cannot
            // finish the load on it.
            matched.setLoaded(true);
        }

        if (loadCounter.element == totalCount) {
            adsHolder.isLoading = false;
            adsHolder.isLoadFinished = true;
            if (!loadFinished.element) {
                loadFinished.element = true;
                // Report loaded if any item finished loading successfully
                Iterable<OpenAdsCheckLoadedItem> items2 = loadItems;
                Object bestAny = null;
                for (Object o : items2) {
                    OpenAdsCheckLoadedItem it = (OpenAdsCheckLoadedItem) o;
                    if (it.isLoadedSuccess() && it.isLoaded()) {
                        bestAny = o;
                        break;
                    }
                }
                OpenAdsCheckLoadedItem bestAnyItem = (OpenAdsCheckLoadedItem) bestAny;
                if (bestAnyItem != null) {
                    onLoadComplete.invoke("loaded");
                    if (callback != null) callback.onDismiss();
                } else {
                    onLoadComplete.invoke("load_fail");
                    if (callback != null) callback.onComplete(false);
                }
            }
        } else {
            // Find the item with the highest priority
            Iterator<OpenAdsCheckLoadedItem> iterator = loadItems.iterator();
            // Same highest-priority scan as in onAdLoaded, with the first item kept on ties.
            Object best = null;
            if (iterator.hasNext()) {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int maxPriority = ((OpenAdsCheckLoadedItem) best).getPriority();
                    do {
                        Object next = iterator.next();
                        int priority = ((OpenAdsCheckLoadedItem) next).getPriority();
                        if (maxPriority < priority) {
                            best = next;
                            maxPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }

            OpenAdsCheckLoadedItem bestItem = (OpenAdsCheckLoadedItem) best;
            // A failure can still finish the load when the top-priority item succeeded earlier.
            boolean bestMeetsCriteria = (bestItem != null && bestItem.isLoaded() && bestItem.isLoadedSuccess());
            if (bestMeetsCriteria) {
                adsHolder.isLoading = false;
                adsHolder.isLoadFinished = true;
                if (!loadFinished.element) {
                    loadFinished.element = true;
                    onLoadComplete.invoke("loaded");
                    if (callback != null) callback.onDismiss();
                }
            } else {
                AppOpenAdmobManager.onBidAdLoaded(loadItems, adsHolder, loadFinished, onLoadComplete, callback, currentItem);
            }
        }

        // The debug line carries the running count, the priority and the SDK error so partial
        // progress can be traced.
        AdsLogger.logDebug(new StringBuilder("AppOpenAdmob loadAdsParallel onAdFailedToLoad countCallback=").append(loadCounter.element).append(",p:")
                .append(currentItem.getPriority()).append(",").append(error).toString());

        AdsHelper.logAdEventWithValue(AppContextHolder.getInstance().getContext(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, placement,
                ActionWithAds.LOAD_ADS, adsSource, requestTime, scriptName.getValue());

        // Report how long the open ad took to fail, with the error message
        try {
            // Tracks the time until failure together with the error message; exceptions are caught
            // so logging cannot break the callback.
            AdsHelper.logTrackingEvent((Context) adsHolder.contextRef.get(), TrackingEventName.TIME_TRACK_OPEN_AD,
                    new Pair<>("time", String.valueOf(System.currentTimeMillis() - startTime)),
                    new Pair<>("action", "Load fail: " + error.getMessage()),
                    new Pair<>("ads_from", adsFrom),
                    new Pair<>("priority", String.valueOf(currentItem.getPriority())));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * Reports one paid impression of an open ad, both to Adjust and to the helper's revenue log.
     */
    public static final void onPaidEvent(Context context, AppOpenAd ad, AdValue adValue) {
        Intrinsics.checkNotNullParameter(ad, "$p0");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdsLogger.logDebug("AppOpenAdmob loadAdsParallel OnPaidEventListener ");
        AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
        // The SDK reports micros, so the value is divided by one million; for example, 1,500,000
        // micros become 1.5 in the reported currency.
        revenue.setRevenue(adValue.getValueMicros() / 1E06, adValue.getCurrencyCode());
        Adjust.trackAdRevenue(revenue);
        AdsPlatformName platformName = AdsPlatformName.AD_MOB;
        double value = adValue.getValueMicros() / 1E06;
        String currencyCode = adValue.getCurrencyCode();
        String adUnitId = ad.getAdUnitId();
        String mediationAdapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
        // When the response has no mediation adapter class name, "unknown" is sent instead.
        AdsHelper.logPaidAdImpression(context, platformName, "Admob", value, currencyCode, adUnitId,
                mediationAdapterClassName == null ? "unknown" : mediationAdapterClassName,
                AdsPlatformFormatName.OPEN_AD, "Open_Ad");
    }
}
