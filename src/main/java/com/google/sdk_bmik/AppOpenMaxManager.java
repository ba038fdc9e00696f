/*
 * Loads and shows AppLovin MAX app-open ads, keeping loaded ads in the inherited loadedAds list.
 * loadAd works through a chain of early exits: no context, ads not allowed, a usable ad already
 * held, or a blank id. Only after these does it create a MaxAppOpenAd, attach an
 * AppOpenMaxListener for load events and attach a revenue listener that reports to Adjust and
 * AdsHelper. onAdsShowingChanged holds the test for a usable loaded ad. showAd checks activity
 * state, the global minimum interval and availability, then removes the first item in priority
 * order from loadedAds and shows it.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.content.Context;

import com.google.sdk_bmik.AdsCallback3;
import app.core.AdsHelper;
import app.core.AdsController;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.utils.UtilsAds;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class AppOpenMaxManager extends BaseOpenAds {
    /**
     * Weak reference to the context, read again at each use; any read can return null once the
     * context has been collected.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Show-side callback, replaced by every showAd call, including calls that end in a failure
     * code.
     */
    public AdsCallback3 listener;

    public AppOpenMaxManager(WeakReference<Context> weakReference) {
        super(weakReference);
        this.contextRef = weakReference;
    }

    public final void loadAd(String adsId, boolean isRequestLocationInEeaOrUnknown, String trackingScreen, String adsFrom, boolean autoShow) {
        // With autoShow the load is silent: callback is null, so no onComplete is sent from this
        // method or handed to the listener.
        AdsCallback callback = autoShow ? null : adsCallback;
        // A collected context ends the load at once and reports false.
        if (contextRef.get() == null) {
            if (callback != null) {
                callback.onComplete(false);
            }
            AdsLogger.logDebug("AppOpenMax context null");
            return;
        }
        String value2;
        // setAdsId runs only when StringsKt.isBlank(adsId) is false. Otherwise the stored id is left as it
        // was and the event label stays "unknown".
        if (StringsKt.isBlank(adsId)) {
            value2 = "unknown";
        } else {
            setTag(adsId);
            value2 = AdsName.AD_MAX.getValue();
        }
        // Load start time, taken before the ad is created and passed both to the start-load event
        // and to the listener.
        long currentTimeMillis = System.currentTimeMillis();
        // When UtilsAds.canShowAds() is false, no request is made and callback gets false.
        if (!UtilsAds.canShowAds()) {
            AdsLogger.logDebug("AppOpenMax IsPurchase");
            if (callback != null) {
                callback.onComplete(false);
            }
            return;
        }
        // If a usable ad is already held, no new request is made. The caller gets true only when
        // isRequestLocationInEeaOrUnknown is false; otherwise no onComplete is sent at all.
        if (BaseOpenAds.onAdsShowingChanged$default(this, false, 1, null)) {
            if (!isRequestLocationInEeaOrUnknown && callback != null) {
                callback.onComplete(true);
            }
            return;
        }
        // A blank id gets here only when no usable ad was held, so the request is skipped and
        // false is reported. For example, adsId "  " yields the label "unknown" and then
        // onComplete(false).
        if (StringsKt.isBlank(adsId)) {
            if (callback != null) {
                callback.onComplete(false);
            }
        } else {
            // isLoading is set before the start-load event and before the ad object exists.
            super.isLoading = true;
            AdsLogger.logDebug("AppOpenMax Will load ad");
            AdsHelper.logAdEventWithValue(contextRef.get(), ActionAdsName.OPEN, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, value2, currentTimeMillis, AdsScriptName.OPEN_MAX_NORMAL.getValue());
            Context context = contextRef.get();
            // The context is read again because the weak reference may have cleared since the
            // first check. With null there is no ad object, so the listener, the revenue hook and
            // the load are all skipped.
            MaxAppOpenAd maxAppOpenAd = context != null ? new MaxAppOpenAd(adsId, context) : null;
            // The listener gets the start time, the ad, the caller labels and the callback, so
            // load results are reported through it and not from here.
            AppOpenMaxListener appOpenListener = new AppOpenMaxListener(this, currentTimeMillis, maxAppOpenAd, adsFrom, callback, trackingScreen, value2);
            if (maxAppOpenAd != null) {
                maxAppOpenAd.setListener(appOpenListener);
            }
            if (maxAppOpenAd != null) {
                // Revenue events carry the requested adsId, which is passed on to trackAdRevenue.
                maxAppOpenAd.setRevenueListener(maxAd -> trackAdRevenue(this, adsId, maxAd));
            }
            if (maxAppOpenAd != null) {
                maxAppOpenAd.loadAd();
            }
        }
    }

    // True when a ready ad loaded within the last 24 hours is available.
    @Override
    public boolean onAdsShowingChanged(boolean isShowing) {
        // Items are checked in list order, and the first usable one ends the search.
        Iterator iterator = loadedAds.iterator();
        while (iterator.hasNext()) {
            OpenAdsLoadedItem item = (OpenAdsLoadedItem) iterator.next();
            if (item.getLoadedAd() != null) {
                MaxAppOpenAd loadedAd = (MaxAppOpenAd) item.getLoadedAd();
                // An item counts when its ad isReady, it loaded within 24 hours and the paused
                // rule lets it through: with isShowing and isPaused both true, only priority above
                // 0 counts. Example: isShowing true, isPaused true and priority 0 skips the item;
                // priority 1 returns true.
                if (loadedAd != null && loadedAd.isReady() && isWithinHours(24L, item.getLoadedTime())
                        && !(isShowing && isPaused && item.getPriority() <= 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Default-argument entry. Bit 2 of mask forces isRequestLocationInEeaOrUnknown to false and
     * bit 0x10 forces autoShow to false; other bits and marker change nothing. Example: mask 0x12
     * loads with both flags false.
     */
    public static void loadAd$default(AppOpenMaxManager manager, String adsId, boolean isRequestLocationInEeaOrUnknown, String trackingScreen, String adsFrom, boolean autoShow, int mask, Object marker) {
        manager.loadAd(adsId, (mask & 2) != 0 ? false : isRequestLocationInEeaOrUnknown, trackingScreen, adsFrom, (mask & 0x10) != 0 ? false : autoShow);
    }

    /**
     * Sends one paid event to three sinks: Adjust ad revenue in USD with network, ad unit and
     * placement; an AdsHelper impression; and an AdsHelper paid impression.
     */
    public static final void trackAdRevenue(AppOpenMaxManager manager, String adsId, MaxAd maxAd) {
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(maxAd.getRevenue(), "USD");
        adjustAdRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
        adjustAdRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
        adjustAdRevenue.setAdRevenuePlacement(maxAd.getPlacement());
        Adjust.trackAdRevenue(adjustAdRevenue);
        AdsHelper.logAdImpression(manager.contextRef.get(), "applovin", maxAd.getAdUnitId(), maxAd.getFormat().getLabel(), maxAd.getNetworkName(), maxAd.getRevenue());
        Context context = manager.contextRef.get();
        double revenue = maxAd.getRevenue();
        String networkName = maxAd.getNetworkName();
        // This event uses the requested adsId rather than maxAd's ad unit id, and it uses
        // "unknown" when the network name is null.
        AdsHelper.logPaidAdImpression(context, AdsPlatformName.AD_MAX, "Applovin", revenue, "USD", adsId, networkName == null ? "unknown" : networkName, AdsPlatformFormatName.OPEN_AD, "Open_Ad");
    }

    public final void showAd(Activity activity, long minIntervalMs, String trackingScreen, AdsCallback3 listener, Function0 showOpenListener) {
        this.listener = listener;
        AdsName.AD_MAX.getValue();
        // Checks run in a fixed order and the first one that fails reports its code: a destroyed
        // or finishing activity gives CONTEXT_NOT_VALID, too short a gap gives SHOW_ADS_FAST, and
        // no usable ad gives NOT_VALID_ADS_TO_SHOW.
        if (activity.isDestroyed() || activity.isFinishing()) {
            AdsLogger.logDebug("AppOpenMax activity destroy");
            if (listener != null) {
                listener.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.getCode());
            }
        } else if (System.currentTimeMillis() - AdsController.getInstance().getMLastTimeShowOpenAds() < minIntervalMs) {
            // The gap is measured from AdsController's last open-ad show time. Example: a last
            // show 5000 ms ago with minIntervalMs 30000 fails here.
            AdsLogger.logDebug("AppOpenMax show ads so fast");
            if (listener != null) {
                listener.onAdsShowFail(SDKErrorCode.SHOW_ADS_FAST.getCode());
            }
        } else if (!BaseOpenAds.onAdsShowingChanged$default(this, false, 1, null)) {
            AdsLogger.logDebug("AppOpenMax ads not Available");
            if (listener != null) {
                listener.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.getCode());
            }
        } else {
            List<OpenAdsLoadedItem> list = loadedAds;
            // OpenAdPriorityComparator decides which item comes first; a list of one item is left
            // as it is.
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new OpenAdPriorityComparator());
            }
            OpenAdsLoadedItem first = (OpenAdsLoadedItem) CollectionsKt.firstOrNull(this.loadedAds);

            // The first item after sorting may hold no ad; then nothing is shown and
            // NOT_VALID_ADS_TO_SHOW is reported.
            if ((first != null ? (MaxAppOpenAd) first.getLoadedAd() : null) == null) {
                AdsLogger.logDebug("AppOpenMax ads not Available");
                if (listener != null) {
                    listener.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.getCode());
                }
            } else {
                // showOpenListener runs before the item is removed and before showAd is called.
                if (showOpenListener != null) {
                    showOpenListener.invoke();
                }
                AdsLogger.logDebug("AppOpenMax Will show priority=" + first.getPriority());
                try {
                    // The item leaves loadedAds before it is shown, so later availability checks
                    // and shows do not see it. A throw from remove is caught and dropped, so the
                    // show still goes ahead.
                    this.loadedAds.remove(first);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }

                // The ad is taken from the removed item, which this method still holds in first.
                MaxAppOpenAd item2 = (MaxAppOpenAd) first.getLoadedAd();
                if (item2 != null) {
                    item2.showAd();
                }
            }
        }
    }

}
