/*
 * Receives the outcome of one app open ad load for AppOpenAdmobManager and records it. On success
 * it resets the manager's showing flag, attaches a paid-event listener, appends the ad with its
 * priority, load time and origin to the manager's shared loadedAds list, re-sorts that list,
 * notifies the caller through onDismiss and logs a loaded event plus a load-time tracking event.
 * On failure it resets the same flag, reports onComplete(false) and logs the failure the same way.
 * Paid events report revenue both to Adjust and to AdsHelper's paid impression log.
 */
package com.google.sdk_bmik;

import android.content.Context;

import app.core.AppContextHolder;
import app.core.AdsHelper;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.model.dto.TrackingEventName;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

public final class AppOpenLoadCallback3 extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdsCallback callback;
    public final AppOpenAdmobManager appOpenManager;
    /**
     * Load priority, stored in the loaded item used for sorting and passed to the load event log.
     */
    public final long priority;
    public final String placement;
    public final String adsId;
    /**
     * Wall-clock start of the load in milliseconds; the tracking events report now minus this
     * value, so a start of 1000 and a callback at 3500 reports "2500".
     */
    public final long loadStartMillis;
    /**
     * Origin label copied into the loaded item and into both tracking events.
     */
    public final String adsFrom;

    public AppOpenLoadCallback3(AppOpenAdmobManager appOpenAdmobManager, AdsCallback adsCallback, String placement, String adsId, long priority, long loadStartMillis, String adsFrom) {
        this.appOpenManager = appOpenAdmobManager;
        this.callback = adsCallback;
        this.placement = placement;
        this.adsId = adsId;
        this.priority = priority;
        this.loadStartMillis = loadStartMillis;
        this.adsFrom = adsFrom;
    }

    public void onAdLoaded(final AppOpenAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        AdsLogger.logDebug("AppOpenAdmob loadDefaultAds onAdLoaded ");
        super.onAdLoaded(p0);
        AppOpenAdmobManager appOpenAdmobManager = this.appOpenManager;
        // The same call runs on both success and failure, so the manager's flag is reset whatever
        // the outcome.
        appOpenAdmobManager.setShowingWithHideTask(false);
        // The lambda captures the manager and this ad, so each revenue report names this ad's unit
        // id and adapter.
        p0.setOnPaidEventListener(adValue -> onPaidEvent(appOpenManager, p0, adValue));

        // The fixed values 0 and "ads_normal" are stored for every ad loaded through this
        // callback, with the current time as its load timestamp.
        appOpenAdmobManager.loadedAds.add(new OpenAdsLoadedItem(this.priority, p0, 0, System.currentTimeMillis(), "ads_normal", this.adsFrom));
        BaseOpenAds baseOpenAds = this.appOpenManager;
        try {
            List<OpenAdsLoadedItem> list = baseOpenAds.loadedAds;
            // Sorting only matters with two or more items; the order comes from
            // OpenAdsPriorityComparator4.
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new OpenAdsPriorityComparator4());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // A failure while sorting is wrapped into a result value and dropped, so the callback
            // and the logs below still run.
            ResultKt.createFailure(th);
        }

        AdsCallback adsCallback = this.callback;
        // A successful load is reported through onDismiss; a null callback is skipped.
        if (adsCallback != null) {
            adsCallback.onDismiss();
        }

        AdsHelper.logAdEventWithValue(
                AppContextHolder.getInstance().getContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.LOADED,
                this.placement,
                ActionWithAds.LOAD_ADS,
                this.adsId,
                this.priority,
                AdsScriptName.OPEN_ADMOB_DEFAULT_NORMAL.getValue());
        try {
            // The context is read from contextRef2 at log time; any throwable from this tracking
            // call is caught below and discarded so it cannot escape the load callback.
            AdsHelper.logTrackingEvent(
                    (Context) this.appOpenManager.contextRef2.get(),
                    TrackingEventName.TIME_TRACK_OPEN_AD,
                    new Pair<>("time", String.valueOf(System.currentTimeMillis() - this.loadStartMillis)),
                    new Pair<>("ads_from", this.adsFrom),
                    new Pair<>("priority", "0"),
                    new Pair<>("action", "Loaded"));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        this.appOpenManager.setShowingWithHideTask(false);
        AdsCallback adsCallback = this.callback;
        if (adsCallback != null) {
            // Failure is reported as onComplete(false), and no item is added to loadedAds.
            adsCallback.onComplete(false);
        }
        AdsLogger.logError("AppOpenAdmob loadDefaultAds onAdFailedToLoad " + p0);

        AdsHelper.logAdEventWithValue(
                AppContextHolder.getInstance().getContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.LOAD_FAIL,
                this.placement,
                ActionWithAds.LOAD_ADS,
                this.adsId,
                this.priority,
                AdsScriptName.OPEN_ADMOB_DEFAULT_NORMAL.getValue());
        try {
            AdsHelper.logTrackingEvent(
                    (Context) this.appOpenManager.contextRef2.get(),
                    TrackingEventName.TIME_TRACK_OPEN_AD,
                    new Pair<>("time", String.valueOf(System.currentTimeMillis() - this.loadStartMillis)),
                    new Pair<>("action", "Load fail: " + p0.getMessage()),
                    new Pair<>("ads_from", this.adsFrom),
                    new Pair<>("priority", "0"));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Reports one paid event for the ad: valueMicros is divided by one million to get currency
     * units, so 2500000 micros becomes 2.5, and that amount goes to both Adjust and the paid
     * impression log.
     */
    public static final void onPaidEvent(AppOpenAdmobManager this$0, AppOpenAd p0, AdValue it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(p0, "$p0");
        Intrinsics.checkNotNullParameter(it, "it");
        AdsLogger.logDebug("AppOpenAdmob OnPaidEventListener ");
        AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
        revenue.setRevenue(it.getValueMicros() / 1000000.0d, it.getCurrencyCode());
        Adjust.trackAdRevenue(revenue);

        Context context = (Context) this$0.contextRef2.get();

        AdsPlatformName adsPlatformName = AdsPlatformName.AD_MOB;
        double d = it.getValueMicros() / 1000000.0d;
        String currencyCode = it.getCurrencyCode();
        String adUnitId = p0.getAdUnitId();
        String mediationAdapterClassName = p0.getResponseInfo().getMediationAdapterClassName();

        // The response info may carry no mediation adapter class name; "unknown" is logged in that
        // case.
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "unknown";
        }

        AdsHelper.logPaidAdImpression(
                context, adsPlatformName, "Admob",
                d,
                currencyCode,
                adUnitId,
                mediationAdapterClassName,
                AdsPlatformFormatName.OPEN_AD,
                "Open_Ad"
        );
    }
}
