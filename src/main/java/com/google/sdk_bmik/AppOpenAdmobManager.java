/*
 * Loads and shows app-open ads through the Google Mobile Ads SDK, keeping the loaded ads in the
 * inherited loadedAds list, where each entry has a priority and a load time. loadFirstAds picks a
 * strategy from OpenAdsDetails: a parallel bid load, a sequential bid chain plus a default ad, or
 * a single-id load. All three paths first look for a usable cached ad, then check the inherited
 * isLoading flag, and only then start a request. showAdIfAvailable drops entries that fail the
 * 4-hour check, shows the first entry after sorting, removes it, and calls refreshAds to load the
 * next one. Outcomes go to an AdsCallback and to a Function1 that receives short status strings
 * such as "exist_ads" or "vip_user".
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.sdk_bmik.AdsCallback3;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.core.AppContextHolder;
import app.core.AdsController;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.core.AdsHelper;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.OpenAdsCheckLoadedItem;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;
import com.meltato.android.sdk.model.dto.OpenAdsType;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.utils.UtilsAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppOpenAdmobManager extends BaseOpenAds {
    /**
     * Holds the same WeakReference that is passed to the base class, so the Context can be
     * collected; every load path that reads it checks for null first and reports "context null".
     */
    public final WeakReference<Context> contextRef2;
    /**
     * Highest bid priority found by loadFirstAds; loadAdsSequent and loadAdsParallel work out
     * their own local maximum instead of reading this field.
     */
    public int maxPriority;
    /**
     * Starts true, is set false when loadAdsParallel sends its requests, and is set true again by
     * onBidAdLoaded once a result is accepted.
     */
    public boolean isLoadFinished;

    public AppOpenAdmobManager(WeakReference<Context> mContext) {
        super(mContext);
        this.contextRef2 = mContext;
        this.isLoadFinished = true;
    }

    /**
     * Returns true on the first entry that has an ad object and passes isWithinHours(4L,
     * loadedTime). When bidOnly and isPaused are both true, entries with priority 0 or below are
     * skipped. For example, a cached default ad with priority 0 counts for the normal check but
     * not while a bid load is paused.
     */
    @Override
    public boolean onAdsShowingChanged(boolean bidOnly) {
        for (Object element : loadedAds) {
            OpenAdsLoadedItem it = (OpenAdsLoadedItem) element;
            if (it.getLoadedAd() != null
                    && this.isWithinHours(4L, it.getLoadedTime())
                    && !(bidOnly && isPaused && it.getPriority() <= 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reuses the current tag for two loads: a default ad whose result goes to an EmptyAdsCallback,
     * and a fresh config fetch through loadOpenAds with canReloadNextTime true and showNormal
     * false.
     */
    public final void refreshAds(String trackingScreen) {
        this.loadDefaultAds(tag, trackingScreen, new EmptyAdsCallback(), "from_single_default");
        this.loadOpenAds(tag, true, trackingScreen, false);
    }

    /**
     * Works through the bid ids one at a time through loadNextAd. It starts only when no cached ad
     * is good enough and no load is already running. callbackAds receives exactly one status
     * string on every branch handled directly here.
     */
    public final void loadAdsSequent(
            String startAdsId,
            String trackingScreen,
            boolean canReloadNextTime,
            List<OpenAdsItemDetails> openAdsList,
            AdsCallback onCompleteListener,
            AdsScriptName adsScriptName,
            String adsFrom,
            final Function1 callbackAds
    ) {
        String adsType;
        // An empty id leaves the tag unchanged and is logged with the type "unknown".
        if (startAdsId.length() == 0) {
            adsType = "unknown";
        } else {
            this.setTag(startAdsId);
            // Ids with the "ca-app-pub" prefix are logged under AD_MOB; every other id is logged
            // under AD_MANAGER.
            adsType = StringsKt.startsWith(startAdsId, "ca-app-pub", false)
                    ? AdsName.AD_MOB.getValue()
                    : AdsName.AD_MANAGER.getValue();
        }

        long loadTime = System.currentTimeMillis();
        Context context = (Context) contextRef.get();
        // When this check fails, no request is made: callbackAds gets "vip_user" and the listener
        // gets onComplete(false).
        if (UtilsAds.a()) {
            Integer maxPriorityTmp = null;
            // Takes the largest priority in the list, for example 2 for priorities [0, 2, 1]. An
            // empty list leaves the value null, which becomes 0.
            for (OpenAdsItemDetails item : openAdsList) {
                if (maxPriorityTmp == null || maxPriorityTmp < item.getPriority()) {
                    maxPriorityTmp = item.getPriority();
                }
            }
            final int maxPriority = maxPriorityTmp != null ? maxPriorityTmp : 0;

            List<OpenAdsLoadedItem> listExitAdsOver = this.loadedAds;

            OpenAdsLoadedItem bestOpenAdsLoadedItem = null;

            // A cached ad counts only if it is still within 4 hours and its priority is at least
            // maxPriority. With bid priorities [1, 3], a cached priority-2 ad is ignored and a
            // fresh load starts.
            for (Object element : listExitAdsOver) {
                OpenAdsLoadedItem it = (OpenAdsLoadedItem) element;
                if (it.getLoadedAd() != null
                        && this.isWithinHours(4L, it.getLoadedTime())
                        && it.getPriority() >= maxPriority
                ) {
                    bestOpenAdsLoadedItem = it;
                    break;
                }
            }

            // onComplete(true) fires only when canReloadNextTime is false; the "exist_ads" status
            // is sent in either case.
            if (bestOpenAdsLoadedItem != null) {
                if (!canReloadNextTime) {
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete(true);
                    }
                }
                callbackAds.invoke("exist_ads");
                AdsLogger.logDebug("AppOpenAdmob loadAdsSequent isAdAvailable");
            } else if (this.isLoading) {
                // Another load is running, so this call reports "other_ads_loading" and leaves the
                // listener uncalled.
                callbackAds.invoke("other_ads_loading");
                AdsLogger.logDebug("AppOpenAdmob loadAdsSequent IsLoadingAds");
            } else {
                // Set before the first request so that overlapping calls take the branch above;
                // loadNextAd clears it when the chain runs out or the context is gone.
                isLoading = true;
                AdsLogger.logDebug("AppOpenAdmob loadAdsSequent Will load ad");

                AdsHelper.logAdEventWithValue(
                        AppContextHolder.Companion.getInstance(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.START_LOAD,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        adsType,
                        loadTime,
                        adsScriptName.getValue()
                );

                AdRequest adRequest = new AdRequest.Builder().build();

                // The ids are ordered by OpenAdsPriorityComparator2, and loadNextAd consumes them
                // in that order.
                List<OpenAdsItemDetails> sortedList2 =
                        CollectionsKt.sortedWith(
                                openAdsList,
                                new OpenAdsPriorityComparator2()
                        );

                // The iterator is shared with the chain, so each step resumes where the previous
                // one stopped.
                this.loadNextAd(
                        sortedList2.iterator(),
                        adRequest,
                        onCompleteListener,
                        trackingScreen,
                        adsType,
                        loadTime,
                        adsScriptName,
                        callbackAds,
                        maxPriority,
                        adsFrom
                );
            }
        } else {
            // No ad is loaded: callbackAds gets "vip_user" and the listener gets
            // onComplete(false).
            AdsLogger.logDebug("AppOpenAdmob loadAdsSequent IsPurchase");
            callbackAds.invoke("vip_user");
            if (onCompleteListener != null) {
                onCompleteListener.onComplete(false);
            }
        }
    }

    /**
     * Shows at most one cached ad. Failures are reported through callback.onAdsShowFail with an
     * SDKErrorCode, and refreshAds runs on every path that finds no usable ad and after a show.
     */
    public final void showAdIfAvailable(
            final Activity activity,
            long interval,
            final String trackingScreen,
            final AdsCallback3 callback,
            Function0 showAdsClicked
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");

        AdsLogger.logDebug("AppOpenAdmob showAdIfAvailable=" + this.loadedAds.size());
        // Shared with AppOpenAdCallback and read by the 5-second timeout to decide whether the
        // show counts as timed out.
        final BooleanRef hasShowAds = new BooleanRef();

        String adsType = StringsKt.startsWith(tag, "ca-app-pub", false)
                ? AdsName.AD_MOB.getValue()
                : AdsName.AD_MANAGER.getValue();

        // A destroyed or finishing activity cannot host the full-screen ad, so the call fails with
        // RUNNING_EXCEPTION.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            long currentTime = System.currentTimeMillis();
            long lastShowTime = AdsController.getInstance().getMLastTimeShowOpenAds();
            // Throttle against the controller's last show time. With the last show 10,000 ms ago
            // and an interval of 30,000, the call fails with SHOW_ADS_FAST and loads nothing.
            if (currentTime - lastShowTime < interval) {
                AdsLogger.logDebug("AppOpenAdmob show ads so fast");
                if (callback != null) {
                    callback.onAdsShowFail(SDKErrorCode.SHOW_ADS_FAST.getCode());
                }
            } else {
                // Drops entries that fail the 4-hour check in place, in the same way as
                // removeExpiredAds, before availability is tested.
                Iterable items = this.loadedAds;
                ArrayList filtered = new ArrayList();
                for (Object element : items) {
                    OpenAdsLoadedItem it = (OpenAdsLoadedItem) element;
                    if (this.isWithinHours(4L, it.getLoadedTime())) {
                        filtered.add(element);
                    }
                }
                List filteredItems = (List) filtered;
                loadedAds.clear();
                loadedAds.addAll(filteredItems);

                // Calls the Kotlin default-argument bridge; mask 1 means bidOnly takes the default
                // declared in BaseOpenAds.
                if (!BaseOpenAds.onAdsShowingChanged$default(this, false, 1, null)) {
                    AdsLogger.logDebug("AppOpenAdmob ads not Available");
                    if (callback != null) {
                        callback.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.getCode());
                    }
                    // A failed show still starts new loads, so a later call can succeed.
                    this.refreshAds(trackingScreen);
                } else {
                    // After sorting with OpenAdsLoadedItemComparator, the first entry is the one
                    // shown.
                    if (this.loadedAds.size() > 1) {
                        CollectionsKt.sortWith(this.loadedAds, new OpenAdsLoadedItemComparator());
                    }
                    OpenAdsLoadedItem loadedAd =
                            (OpenAdsLoadedItem) CollectionsKt.firstOrNull(this.loadedAds);

                    // Covers an entry whose ad object is null even though the availability check
                    // passed.
                    if (loadedAd == null || loadedAd.getLoadedAd() == null) {
                        AdsLogger.logDebug("AppOpenAdmob ads not Available");
                        this.refreshAds(trackingScreen);
                        if (callback != null) {
                            callback.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.getCode());
                        }
                    } else {

                        // The script name logged for the show depends only on priority: above 0 is
                        // the bid name, and 0 or below is the normal name.
                        AdsScriptName scriptName = loadedAd.getPriority() > 0
                                ? AdsScriptName.SHOW_OPEN_ADMOB_BID
                                : AdsScriptName.SHOW_OPEN_ADMOB_NORMAL;

                        // Runs before the ad is shown.
                        if (showAdsClicked != null) {
                            showAdsClicked.invoke();
                        }

                        AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(
                                hasShowAds,
                                activity,
                                trackingScreen,
                                adsType,
                                loadedAd,
                                scriptName,
                                this,
                                callback
                        );

                        {
                            // The content callback is attached before show() so that the
                            // full-screen events from that show reach AppOpenAdCallback.
                            AppOpenAd ad = (AppOpenAd) loadedAd.getLoadedAd();
                            if (ad != null) {
                                ad.setFullScreenContentCallback(fullScreenContentCallback);
                            }

                            AppOpenAd ad2 = (AppOpenAd) loadedAd.getLoadedAd();
                            if (ad2 != null) {
                                ad2.show(activity);
                            }

                            // The entry is removed after show() so the same ad object is not shown
                            // twice. A failure while removing goes to ResultKt.createFailure and
                            // does not stop the flow.
                            try {
                                this.loadedAds.remove(loadedAd);
                            } catch (Throwable ex) {
                                ResultKt.createFailure(ex);
                            }

                            AdsLogger.logDebug("AppOpenAdmob Will show priority=" + loadedAd.getPriority() + ", size=" + this.loadedAds.size());

                            // Runs on the main thread after 5000 ms whether or not the ad
                            // appeared; onShowAdsTimeout decides whether to report anything.
                            new Handler(Looper.getMainLooper()).postDelayed(
                                    () -> onShowAdsTimeout(hasShowAds, callback),
                                    5000L
                            );

                            // Starts loading the next ad right after the show is requested, so the
                            // removed entry is replaced.
                            this.refreshAds(trackingScreen);
                        }
                    }
                }
            }
        } else {
            // Nothing is shown and no refresh runs on this path.
            AdsLogger.logDebug("AppOpenAdmob activity destroy");
            if (callback != null) {
                callback.onAdsShowFail(SDKErrorCode.RUNNING_EXCEPTION.getCode());
            }
        }
    }

    /**
     * Keeps only the entries that pass isWithinHours(4L, loadedTime) and rewrites loadedAds in
     * place, so other holders of the list see the result.
     */
    public final boolean removeExpiredAds() {
        Iterable iterable = loadedAds;
        ArrayList destination = new ArrayList();

        for (Object element : iterable) {
            OpenAdsLoadedItem it = (OpenAdsLoadedItem) element;
            if (this.isWithinHours(4L, it.getLoadedTime())) {
                destination.add(element);
            }
        }

        List result = (List) destination;
        loadedAds.clear();
        loadedAds.addAll(result);

        // Returns true when at least one entry is left, including entries whose ad object is null.
        return !result.isEmpty();
    }

    /**
     * Reports SHOWING_TIME_OUT only if hasShowAds.element is still false when the delayed task
     * runs; otherwise it does nothing.
     */
    public static final void onShowAdsTimeout(BooleanRef hasShowAds, AdsCallback3 callback) {
        if (!hasShowAds.element) {
            AdsLogger.logDebug("AppOpenAdmob timeout show open ads ");
            if (callback != null) {
                callback.onAdsShowFail(SDKErrorCode.SHOWING_TIME_OUT.getCode());
            }
        }
    }

    /**
     * Loads one ad by id, using the same guard order as the other load paths: context, the
     * UtilsAds check, an existing ad, an empty id, a running load, and only then a request.
     */
    public final void loadAds(String idAds, boolean canReloadNextTime, String trackingScreen, AdsCallback onCompleteListener, AdsScriptName adsScriptName, String adsFrom, Function1 callbackAds) {
        Intrinsics.checkNotNullParameter(idAds, "adsId");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(adsScriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adsFrom, "adsFrom");
        Intrinsics.checkNotNullParameter(callbackAds, "callbackAds");

        // Unlike loadAdsSequent, this path stops early when the Context has been collected.
        Context context = this.contextRef2.get();
        if (context == null) {
            if (onCompleteListener != null) {
                onCompleteListener.onComplete(false);
            }
            callbackAds.invoke("context null");
            AdsLogger.logDebug("AppOpenAdmob context null");
        } else {
            String adsType;
            if (idAds.length() == 0) {
                adsType = "unknown";
            } else {
                this.setTag(idAds);
                adsType = StringsKt.startsWith(idAds, "ca-app-pub", false) ? AdsName.AD_MOB.getValue() : AdsName.AD_MANAGER.getValue();
            }
            long loadTime = System.currentTimeMillis();
            // This check fails before the cache is looked at, so no load happens: the result is
            // onComplete(false) and "vip_user".
            if (!UtilsAds.a()) {
                AdsLogger.logDebug("AppOpenAdmob IsPurchase");
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete(false);
                }
                callbackAds.invoke("vip_user");
            } else {
                // Because the cache is checked before the id, an empty id still reports
                // "exist_ads" when an ad is cached.
                boolean adAvailable = BaseOpenAds.onAdsShowingChanged$default(this, false, 1, null);
                if (adAvailable) {
                    if (!canReloadNextTime && onCompleteListener != null) {
                        onCompleteListener.onComplete(true);
                    }

                    callbackAds.invoke("exist_ads");
                    AdsLogger.logDebug("AppOpenAdmob isAdAvailable");
                } else if (idAds.length() == 0) {
                    // An empty id with nothing cached reports "id_ads_empty" and
                    // onComplete(false).
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete(false);
                    }

                    callbackAds.invoke("id_ads_empty");
                } else if (this.isLoading) {
                    // The listener is not called here, so it is left to whatever load is already
                    // running.
                    callbackAds.invoke("other_ads_loading");
                    AdsLogger.logDebug("AppOpenAdmob IsLoadingAds");
                } else {
                    // Set before the request; no code in this class clears it on this path.
                    this.isLoading = true;
                    AdsLogger.logDebug("AppOpenAdmob Will load ad");
                    AdsHelper.logAdEventWithValue(AppContextHolder.Companion.getInstance(), ActionAdsName.OPEN, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, adsType, loadTime, adsScriptName.getValue());
                    // Time taken just before the request and passed to the callback separately
                    // from loadTime, which was taken before the guard checks.
                    long reqKeyTime = System.currentTimeMillis();
                    AdmobOpenAdLoadCallback callback = new AdmobOpenAdLoadCallback(this, onCompleteListener, callbackAds, trackingScreen, adsType, loadTime, adsScriptName, reqKeyTime, adsFrom);

                    AdRequest req = new AdRequest.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(req, "Builder().build()");

                    // The id is trimmed so that surrounding spaces do not reach the SDK.
                    AppOpenAd.load(context, StringsKt.trim(idAds).toString(), req, callback);
                }
            }
        }
    }

    /**
     * Chooses the start strategy. Parallel or sequential loading needs a non-NORMAL firstAdsMode
     * and at least two bid entries; every other case falls back to a single-id loadAds with
     * isPaused false.
     */
    public final void loadFirstAds(
            Context context,
            String startOpenAdsId,
            OpenAdsDetails openAdsDetails,
            boolean canReloadNextTime,
            String trackingScreen,
            String adsFrom,
            AdsCallback onCompleteListener
    ) {
        Intrinsics.checkNotNullParameter(startOpenAdsId, "startAdsId");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(adsFrom, "adsFrom");

        // Null details give a null bid list, which leads to the single-id path.
        List<OpenAdsItemDetails> adsBid = openAdsDetails != null
                ? openAdsDetails.getAdsBid()
                : null;

        // under 5 Mbps downstream counts as a low network
        boolean isLowNetwork;
        try {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; a null context or
            // another service type leaves the manager null.
            Object systemService = context != null ? context.getSystemService("connectivity") : null;
            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager
                    ? (ConnectivityManager) systemService
                    : null;
            // getActiveNetwork needs API 23, so older devices get null capabilities and count as 0
            // Mbps.
            NetworkCapabilities networkCapabilities = Build.VERSION.SDK_INT >= 23 && connectivityManager != null
                    ? connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
                    : null;
            int bandwidthMbps = 0;
            try {
                // Integer division by 1000: 4800 kbps becomes 4 and is low, while 12000 kbps
                // becomes 12 and is not.
                bandwidthMbps = networkCapabilities != null
                        ? networkCapabilities.getLinkDownstreamBandwidthKbps() / 1000
                        : 0;
            } catch (Throwable ex) {
                ResultKt.createFailure(ex);
            }
            isLowNetwork = bandwidthMbps < 5;
        } catch (Exception ex) {
            // Any exception in the probe counts as a normal network, so the regular bid list is
            // kept.
            isLowNetwork = false;
        }

        // On a low network, a non-empty low-network list replaces the bids, an empty one keeps
        // them, and a null one clears them, which forces the single-id path.
        if (isLowNetwork) {
            List<OpenAdsItemDetails> adsBidLowNetwork =
                    openAdsDetails != null
                            ? openAdsDetails.getAdsBidLowNetwork()
                            : null;

            if (adsBidLowNetwork != null) {
                if (!adsBidLowNetwork.isEmpty()) {
                    adsBid = adsBidLowNetwork;
                }
            } else {
                adsBid = null;
            }
        }

        // Expired entries are removed before the strategies look at the cache.
        this.removeExpiredAds();

        AdsLogger.logDebug(
                "AppOpenAdmob loadFirstAds mode=" +
                        (openAdsDetails != null ? openAdsDetails.getFirstAdsMode() : null) +
                        ",size=" +
                        (adsBid != null ? adsBid.size() : null)
        );

        Integer maxPriorityTmp = null;
        if (adsBid != null) {
            for (OpenAdsItemDetails item : adsBid) {
                if (maxPriorityTmp == null || maxPriorityTmp < item.getPriority()) {
                    maxPriorityTmp = item.getPriority();
                }
            }
        }
        // For bids [1, 3, 2] this stores 3; a null or empty list stores 0.
        this.maxPriority = maxPriorityTmp != null ? maxPriorityTmp : 0;

        boolean isEmptyBids = !(adsBid != null && !adsBid.isEmpty());

        if (openAdsDetails != null && !isEmptyBids) {

            String firstAdsMode = openAdsDetails.getFirstAdsMode();

            // For example, PARALLEL with a single bid entry fails the size check and falls to the
            // single-id load.
            if (!Intrinsics.areEqual(firstAdsMode, OpenAdsType.NORMAL.getValue())
                    && adsBid.size() >= 2) {

                if (Intrinsics.areEqual(firstAdsMode, OpenAdsType.PARALLEL.getValue())) {
                    // While isPaused is set, onAdsShowingChanged(true) ignores priority-0 ads, so
                    // a cached default ad does not stop the bid load.
                    isPaused = true;
                    this.loadAdsParallel(
                            startOpenAdsId,
                            trackingScreen,
                            canReloadNextTime,
                            adsBid,
                            onCompleteListener,
                            AdsScriptName.OPEN_ADMOB_START_BID1,
                            adsFrom,
                            NoopStringHandler.INSTANCE
                    );
                } else if (Intrinsics.areEqual(firstAdsMode, OpenAdsType.SEQUENTIALLY.getValue())) {
                    isPaused = true;
                    // These three refs are shared between the default-ad wrapper and the sequence
                    // callback, so each completion can see the state of the other and both report
                    // through the one wrapped listener.
                    final BooleanRef hasLoadedAdsBid2 = new BooleanRef();
                    final BooleanRef hasSequentialLoaded = new BooleanRef();
                    final ObjectRef<AdsCallback> onCompleteListenerRef = new ObjectRef<>();
                    onCompleteListenerRef.element = new ForwardingAdsListener(onCompleteListener);

                    // Runs next to the bid chain and always uses the "start" screen value,
                    // whatever trackingScreen is.
                    this.loadDefaultAds(
                            startOpenAdsId,
                            "start",
                            new CompletionCallbackWrapper(
                                    hasSequentialLoaded,
                                    onCompleteListenerRef,
                                    hasLoadedAdsBid2
                            ),
                            "from_single_default"
                    );

                    // Only bids with priority above 0 go into the sequential chain; priority 0 is
                    // covered by the default load above.
                    Iterable listIterable = adsBid;
                    ArrayList destination = new ArrayList();
                    for (Object element : listIterable) {
                        OpenAdsItemDetails it = (OpenAdsItemDetails) element;
                        if (it.getPriority() > 0) {
                            destination.add(element);
                        }
                    }

                    // The bid chain reports through AppOpenSequenceCallback rather than through
                    // the raw listener.
                    this.loadAdsSequent(
                            startOpenAdsId,
                            trackingScreen,
                            canReloadNextTime,
                            (List) destination,
                            new AppOpenSequenceCallback(
                                    hasLoadedAdsBid2,
                                    onCompleteListenerRef,
                                    hasSequentialLoaded
                            ),
                            AdsScriptName.OPEN_ADMOB_START_BID2,
                            adsFrom,
                            NoOpStringCallback.instance
                    );
                } else {
                    // A mode that is neither NORMAL, PARALLEL nor SEQUENTIALLY also ends in a
                    // single-id load.
                    isPaused = false;
                    this.loadAds(
                            startOpenAdsId,
                            canReloadNextTime,
                            trackingScreen,
                            onCompleteListener,
                            AdsScriptName.OPEN_ADMOB_START_NORMAL,
                            adsFrom,
                            NoOpStringAction2.INSTANCE
                    );
                }
            } else {
                isPaused = false;
                this.loadAds(
                        startOpenAdsId,
                        canReloadNextTime,
                        trackingScreen,
                        onCompleteListener,
                        AdsScriptName.OPEN_ADMOB_START_NORMAL,
                        adsFrom,
                        NoOpStringListener.INSTANCE
                );
            }
        } else {
            isPaused = false;
            this.loadAds(
                    startOpenAdsId,
                    canReloadNextTime,
                    trackingScreen,
                    onCompleteListener,
                    AdsScriptName.OPEN_ADMOB_START_NORMAL,
                    adsFrom,
                    NonNullStringLambda.INSTANCE
            );
        }
    }

    /**
     * Removes expired entries, then asks AdsController for the open-ads config;
     * InAppAdsDetailsCallback receives the id, this manager and the flags to act on the answer.
     */
    public final void loadOpenAds(String startOpenAdsId, boolean canReloadNextTime, String trackingScreen, boolean showNormal) {
        Intrinsics.checkNotNullParameter(startOpenAdsId, "adsId");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        this.removeExpiredAds();
        AdsController.getInstance().getOpenAds(new InAppAdsDetailsCallback(startOpenAdsId, this, canReloadNextTime, trackingScreen, showNormal));
    }

    /**
     * Sends a request for every bid id at once. Each AppOpenLoadCallback shares resultRef,
     * checkItems and isShowingAds, so the results for one call can be combined.
     */
    public final void loadAdsParallel(
            String startAdsId,
            String trackingScreen,
            boolean canReloadNextTime,
            List<OpenAdsItemDetails> openAdsList,
            final AdsCallback onCompleteListener,
            AdsScriptName adsScriptName,
            String adsFrom,
            final Function1 callbackAds
    ) {
        // A collected Context ends the call before any state changes.
        final Context context = contextRef2.get();
        if (context == null) {
            if (onCompleteListener != null) {
                onCompleteListener.onComplete(false);
            }

            callbackAds.invoke("context null");
            AdsLogger.logDebug("AppOpenAdmob context null");
            return;
        }

        final String adsType;
        if (startAdsId.length() == 0) {
            adsType = "unknown";
        } else {
            this.setTag(startAdsId);
            if (StringsKt.startsWith(startAdsId, "ca-app-pub", false)) {
                adsType = AdsName.AD_MOB.getValue();
            } else {
                adsType = AdsName.AD_MANAGER.getValue();
            }
        }

        final long loadTime = System.currentTimeMillis();

        if (!UtilsAds.a()) {
            AdsLogger.logDebug("AppOpenAdmob loadAdsParallel IsPurchase");

            if (onCompleteListener != null) {
                onCompleteListener.onComplete(false);
            }
            callbackAds.invoke("vip_user");
            return;
        }
        // Uses bidOnly true, so with isPaused set only cached ads with priority above 0 count as
        // existing.
        final boolean adAvailable = this.onAdsShowingChanged(true);
        if (adAvailable) {
            if (!canReloadNextTime) {
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete(true);
                }
            }

            callbackAds.invoke("exist_ads");
            AdsLogger.logDebug("AppOpenAdmob loadAdsParallel isAdAvailable");
            return;
        }
        if (this.isLoading) {
            callbackAds.invoke("other_ads_loading");
            AdsLogger.logDebug("AppOpenAdmob loadAdsParallel IsLoadingAds");
            return;
        }
        // isLoadFinished goes false only here; onBidAdLoaded sets it back once a result is
        // accepted.
        this.isLoading = true;
        this.isLoadFinished = false;

        AdsLogger.logDebug("AppOpenAdmob loadAdsParallel Will load ad");

        AdsHelper.logAdEventWithValue(
                AppContextHolder.Companion.getInstance(),
                ActionAdsName.OPEN,
                StatusAdsResult.START_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsType,
                loadTime,
                adsScriptName.getValue()
        );

        // Per-call state shared by every callback created in the loop below; a second parallel
        // call gets new objects.
        final IntRef resultRef = new IntRef();
        final ArrayList<OpenAdsCheckLoadedItem> checkItems = new ArrayList<>();
        final int countAppOpen = openAdsList.size();

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        // Lets onBidAdLoaded send "loaded" and onDismiss at most once per parallel call, even when
        // several ads succeed.
        final BooleanRef isShowingAds = new BooleanRef();
        Integer maxPriorityTmp = null;
        for (OpenAdsItemDetails item : openAdsList) {
            if (maxPriorityTmp == null || maxPriorityTmp < item.getPriority()) {
                maxPriorityTmp = item.getPriority();
            }
        }
        // Largest bid priority, passed to each callback; 0 when the list is empty.
        final int maxPriority123 = maxPriorityTmp != null ? maxPriorityTmp : 0;
        // Each id gets a check item before its request. AppOpenAd.load returns before the ad
        // arrives, so every request is in flight together.
        for (Iterator sorted = CollectionsKt.sortedWith(openAdsList, new OpenAdsItemDetailsComparator()).iterator(); sorted.hasNext();) {
            OpenAdsItemDetails it = (OpenAdsItemDetails) sorted.next();

            checkItems.add(
                    new OpenAdsCheckLoadedItem(
                            it.getIdAds(),
                            false,
                            false,
                            it.getPriority()
                    )
            );
            long loadStartTime = System.currentTimeMillis();
            AppOpenLoadCallback callbackAppOpen = new AppOpenLoadCallback(
                    resultRef,
                    checkItems,
                    countAppOpen,
                    this,
                    isShowingAds,
                    callbackAds,
                    onCompleteListener,
                    it,
                    trackingScreen,
                    adsType,
                    loadTime,
                    adsScriptName,
                    loadStartTime,
                    adsFrom,
                    maxPriority123,
                    context
            );
            AppOpenAd.load(context, it.getIdAds(), adRequest, callbackAppOpen);
        }
    }

    /**
     * Decides whether a finished load settles the parallel call. It waits while any
     * higher-priority item is still unloaded; otherwise it takes the first loaded, successful item
     * at or before the current one in OpenAdsPriorityComparator4 order.
     */
    public static final void onBidAdLoaded(
            ArrayList<OpenAdsCheckLoadedItem> ads,
            AppOpenAdmobManager entry,
            BooleanRef isShowingAds,
            Function1 callbackAds,
            AdsCallback onCompleteListener,
            OpenAdsItemDetails it
    ) {
        // a higher-priority ad that is still loading blocks the result
        OpenAdsCheckLoadedItem pendingHigherPriority = null;
        for (OpenAdsCheckLoadedItem it2 : ads) {
            // For example, if A (priority 2) is still loading when B (priority 1) finishes, the
            // call for B returns without a result.
            if (!it2.isLoaded() && it2.getPriority() > it.getPriority()) {
                pendingHigherPriority = it2;
                break;
            }
        }

        OpenAdsCheckLoadedItem firstOrNull = null;
        if (pendingHigherPriority == null) {
            if (ads.size() > 1) {
                // The shared list is sorted in place, so later calls see the new order.
                CollectionsKt.sortWith(ads, new OpenAdsPriorityComparator4());
            }
            int currentPosition = -1;
            int position = 0;
            for (Iterator iterator = ads.iterator(); iterator.hasNext();) {
                Object o = iterator.next();
                OpenAdsCheckLoadedItem it2 = (OpenAdsCheckLoadedItem) o;
                // An item is matched by both id and priority; no match leaves the position at -1,
                // so the scan below runs zero times.
                if (Intrinsics.areEqual(it2.getOpenAdId(), it.getIdAds()) && it2.getPriority() == it.getPriority()) {
                    currentPosition = position;
                    break;
                }
                position++;
            }

            // Scans indices 0 through currentPosition; an unsuccessful item at the current
            // position lets an earlier successful one be accepted.
            for (int index = 0; index < currentPosition + 1; index++) {
                OpenAdsCheckLoadedItem it5 = (OpenAdsCheckLoadedItem) CollectionsKt.getOrNull(ads, index);
                if (it5 != null && it5.isLoaded() && it5.isLoadedSuccess()) {
                    firstOrNull = it5;
                    break;
                }
            }
        }

        // Settling clears isLoading and sets isLoadFinished on every accepted result; only the
        // first one sends "loaded" and onDismiss.
        if (firstOrNull != null) {
            entry.isLoading = false;
            entry.isLoadFinished = true;
            if (!isShowingAds.element) {
                isShowingAds.element = true;
                callbackAds.invoke("loaded");
                if (onCompleteListener != null) {
                    onCompleteListener.onDismiss();
                }
            }
        }
    }

    /**
     * One step of the sequential chain. It takes the next bid, skips it if loadedAds already holds
     * an entry of the same priority, and otherwise loads it with a callback that also holds the
     * iterator.
     */
    public final void loadNextAd(final Iterator it, final AdRequest adRequest, final AdsCallback onCompleteListener, final String trackingScreen, final String adsType, final long loadTime, final AdsScriptName adsScriptName, final Function1 callbackAds, final int maxPriority, final String adsFrom) {
        // An exhausted iterator ends the chain: isLoading is cleared, "load_fail" is sent and the
        // listener gets onComplete(false).
        if (!it.hasNext()) {
            this.isLoading = false;
            callbackAds.invoke("load_fail");
            if (onCompleteListener != null) {
                onCompleteListener.onComplete(false);
            }
            return;
        }
        final Context context = contextRef2.get();
        // isLoading is cleared here too, so a later call can start a new chain.
        if (context == null) {
            this.isLoading = false;
            if (onCompleteListener != null) {
                onCompleteListener.onComplete(false);
            }

            callbackAds.invoke("context null");
            AdsLogger.logDebug("AppOpenAdmob context null");
            return;
        }
        final OpenAdsItemDetails openAdsItem = (OpenAdsItemDetails) it.next();
        // Only the priority is compared, not the id, so any cached ad of that priority causes the
        // skip.
        final Iterator iterator = loadedAds.iterator();
        OpenAdsLoadedItem last = null;
        while (iterator.hasNext()) {
            final OpenAdsLoadedItem loaded = (OpenAdsLoadedItem) iterator.next();
            if (loaded.getPriority() == openAdsItem.getPriority()) {
                last = loaded;
                break;
            }
        }
        final OpenAdsLoadedItem currentAd = last;
        if (currentAd != null) {
            // The skip recurses immediately; a long run of skips uses one stack frame per item.
            loadNextAd(it, adRequest, onCompleteListener, trackingScreen, adsType, loadTime, adsScriptName, callbackAds, 0, adsFrom);
            return;
        }
        final long loadStartTime = System.currentTimeMillis();
        // ChainedAdLoadCallback receives the same iterator, request and arguments, so the chain
        // can resume from the next item.
        AppOpenAd.load(context, openAdsItem.getIdAds(), adRequest, new AppOpenLoadCallback2(this, new ChainedAdLoadCallback(onCompleteListener, callbackAds, this, it, adRequest, trackingScreen, adsType, loadTime, adsScriptName, adsFrom), openAdsItem, trackingScreen, adsType, loadTime, adsScriptName, loadStartTime, adsFrom, maxPriority, context));
    }

    /**
     * Loads the priority-0 default ad unless one is already cached or the isShowingByHideTask
     * guard is set. On those two early returns the listener is not called.
     */
    public void loadDefaultAds(String adsId, String trackingScreen, AdsCallback onCompleteListener, String adsFrom) {
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(adsFrom, "adsFrom");

        AdsLogger.logDebug("AppOpenAdmob loadDefaultAds start load ad");
        Context context = this.contextRef2.get();

        // Unlike loadAds, nothing is sent through a status callback here; only the listener hears
        // about the missing context.
        if (context == null) {
            if (onCompleteListener != null) {
                onCompleteListener.onComplete(false);
            }

            AdsLogger.logDebug("AppOpenAdmob context null");
            return;
        } else {

            AdsLogger.logDebug("AppOpenAdmob loadDefaultAds step1");
            String adsTypeTmp;
            if (adsId.length() == 0) {
                adsTypeTmp = "unknown";
            } else {
                this.setTag(adsId);
                String tagStr = StringsKt.startsWith(adsId, "ca-app-pub", false)
                        ? AdsName.AD_MOB.getValue()
                        : AdsName.AD_MANAGER.getValue();
                adsTypeTmp = tagStr;
            }
            final String adsType = adsTypeTmp;

            final long loadTime = System.currentTimeMillis();

            // Failing this check ends the load with onComplete(false).
            if (!UtilsAds.a()) {
                AdsLogger.logDebug("AppOpenAdmob IsPurchase");
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete(false);
                }
                return;
            } else {
                AdsLogger.logDebug("AppOpenAdmob loadDefaultAds step2");
                // An empty id ends the call with onComplete(false) after the UtilsAds check.
                if (adsId.length() == 0) {
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete(false);
                    }
                    return;
                } else {
                    // Returns silently, leaving the listener uncalled.
                    if (isShowingByHideTask) {
                        AdsLogger.logDebug("AppOpenAdmob loadDefaultAds isLoading");
                        return;
                    }

                    // Expired entries are dropped first, so an expired default ad does not block a
                    // new load.
                    this.removeExpiredAds();
                    Iterable listIterable = loadedAds;
                    OpenAdsLoadedItem defaultAd = null;

                    for (Object element : listIterable) {
                        OpenAdsLoadedItem it = (OpenAdsLoadedItem) element;
                        if (it.getPriority() == 0) {
                            defaultAd = it;
                            break;
                        }
                    }

                    if (defaultAd != null) {
                        AdsLogger.logDebug("AppOpenAdmob loadDefaultAds ad exist");
                        return;
                    } else {
                        // Called before the request starts; the check on isShowingByHideTask above
                        // is the guard that ends later calls early.
                        setShowingWithHideTask(true);
                        Object adsIdTmp = "";
                        try {
                            // The log shows the part of tag before the first "/", for example "x"
                            // for "x/y"; if the split fails, the exception is swallowed and "" is
                            // logged.
                            adsIdTmp = CollectionsKt.first(StringsKt.split(tag, new String[]{"/"}, false, 0));
                        } catch (Throwable ex) {
                            ResultKt.createFailure(ex);
                        }
                        AdsLogger.logDebug("AppOpenAdmob loadDefaultAds Will load ad,adsId="+adsIdTmp);

                        AdsHelper.logAdEventWithValue(
                                AppContextHolder.Companion.getInstance(),
                                ActionAdsName.OPEN,
                                StatusAdsResult.START_LOAD,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                adsType,
                                loadTime,
                                AdsScriptName.OPEN_ADMOB_DEFAULT_NORMAL.getValue()
                        );

                        // Request time taken just before load, kept apart from loadTime, which was
                        // recorded before the guard checks.
                        long reqKeyTime = System.currentTimeMillis();

                        AppOpenLoadCallback3 callback = new AppOpenLoadCallback3(
                                this,
                                onCompleteListener,
                                trackingScreen,
                                adsType,
                                loadTime,
                                reqKeyTime,
                                adsFrom
                        );

                        AdRequest req = new AdRequest.Builder().build();
                        Intrinsics.checkNotNullExpressionValue(req, "Builder().build()");

                        // The id is trimmed before the request, as in loadAds.
                        AppOpenAd.load(
                                context,
                                StringsKt.trim(adsId).toString(),
                                req,
                                callback
                        );
                    }
                }
            }
        }
    }
}
