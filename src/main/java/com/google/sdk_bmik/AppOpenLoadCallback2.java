/*
 * Receives the outcome of one app-open ad load started by AppOpenAdmobManager, holding that
 * request's context, ids, script name, start time and priority. On success it attaches a
 * paid-event listener that reports revenue to Adjust and AdsHelper, adds the ad to the manager's
 * loadedAds list as an OpenAdsLoadedItem, re-sorts that list highest priority first, clears the
 * manager's isLoading flag, signals the callback and logs load and timing events. On failure it
 * clears isLoading, calls onComplete(false) and logs failure and timing events. Both paths measure
 * elapsed time against the $loadTime captured at construction.
 */
package com.google.sdk_bmik;

import android.content.Context;

import app.core.AdsHelper;
import app.core.AppContextHolder;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.model.dto.TrackingEventName;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

public final class AppOpenLoadCallback2 extends AppOpenAd.AppOpenAdLoadCallback {
    public final String $adsId;
    public final String $adsType;
    public final String $from;
    public final OpenAdsItemDetails $item;
    /**
     * Identifier of this load request, stored in the OpenAdsLoadedItem and sent with every ad
     * event logged here.
     */
    public final long $loadAdsId;
    public final AdsCallback $loadCallback;
    /**
     * Start time of the load in milliseconds, subtracted from the current time to give the "time"
     * value of the tracking events.
     */
    public final long $loadTime;
    /**
     * Only used to tag the loaded item: any value above 0 gives "ads_higher", 0 or below gives
     * "ads_normal"; the sort key is $item's priority instead.
     */
    public final int $priority;
    public final AdsScriptName $scriptName;
    public final Context $triggerContext;
    public final AppOpenAdmobManager this$0;

    public AppOpenLoadCallback2(AppOpenAdmobManager appOpenAdmobManager, AdsCallback adsCallback, OpenAdsItemDetails openAdsItemDetails, String adsId, String adsType, long loadAdsId, AdsScriptName adsScriptName, long loadTime, String from, int priority, Context context) {
        super();
        this.this$0 = appOpenAdmobManager;
        this.$loadCallback = adsCallback;
        this.$item = openAdsItemDetails;
        this.$adsId = adsId;
        this.$adsType = adsType;
        this.$loadAdsId = loadAdsId;
        this.$scriptName = adsScriptName;
        this.$loadTime = loadTime;
        this.$from = from;
        this.$priority = priority;
        this.$triggerContext = context;
    }

    /**
     * Paid-event handler: converts micros to currency units by dividing by 1,000,000 (2,500,000
     * micros becomes 2.5), sends that to Adjust under the source "admob_sdk", then logs the
     * impression through AdsHelper, using "unknown" when the response has no mediation adapter
     * class name.
     */
    public static final void onAdLoaded$lambda$0(Context context, AppOpenAd appOpenAd, AdValue adValue) {
        AdsLogger.logDebug("AppOpenAdmob loadAdsNext OnPaidEventListener ");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode());
        Adjust.trackAdRevenue(adjustAdRevenue);
        AdsPlatformName adsPlatformName = AdsPlatformName.AD_MOB;
        double valueMicros = adValue.getValueMicros() / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        String adUnitId = appOpenAd.getAdUnitId();
        String mediationAdapterClassName = appOpenAd.getResponseInfo().getMediationAdapterClassName();
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "unknown";
        }
        AdsHelper.logPaidAdImpression(context, adsPlatformName, "Admob", valueMicros, currencyCode, adUnitId, mediationAdapterClassName, AdsPlatformFormatName.OPEN_AD, "Open_Ad");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        ((BaseOpenAds) this.this$0).isLoading = false;
        AdsCallback adsCallback = this.$loadCallback;
        if (adsCallback != null) {
            adsCallback.onComplete(false);
        }
        AdsLogger.logError("AppOpenAdmob loadAdsNext onAdFailedToLoad priority:" + this.$item.getPriority());
        AdsHelper.logAdEventWithValue(AppContextHolder.getInstance().getContext(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, this.$adsId, ActionWithAds.LOAD_ADS, this.$adsType, this.$loadAdsId, this.$scriptName.getValue());
        AppOpenAdmobManager manager = this.this$0;
        long loadTime = this.$loadTime;
        String from = this.$from;
        OpenAdsItemDetails item = this.$item;
        // Any exception from the timing log is caught and wrapped with ResultKt.createFailure,
        // whose result is discarded, so the exception does not leave this SDK callback.
        try {
            // The elapsed time is now minus $loadTime; a load started at 1000 ms that fails at
            // 3500 ms logs "2500".
            AdsHelper.logTrackingEvent((Context) manager.contextRef.get(), TrackingEventName.TIME_TRACK_OPEN_AD,
                    new Pair<>("time", String.valueOf(System.currentTimeMillis() - loadTime)),
                    new Pair<>("action", "Load fail: " + loadAdError.getMessage()), new Pair<>("ads_from", from),
                    new Pair<>("priority", String.valueOf(item.getPriority())));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    @Override
    public void onAdLoaded(final AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        final Context context = this.$triggerContext;
        // The listener captures the triggering context and this exact ad, so revenue is reported
        // with this ad's unit id and response info.
        appOpenAd.setOnPaidEventListener(adValue -> onAdLoaded$lambda$0(context, appOpenAd, adValue));
        ArrayList loadedAds = this.this$0.loadedAds;
        // The item keeps $item's priority as its sort key and the current time as its load
        // timestamp.
        OpenAdsLoadedItem openAdsLoadedItem = new OpenAdsLoadedItem(this.$loadAdsId, appOpenAd, this.$item.getPriority(), System.currentTimeMillis(),
                this.$priority > 0 ? "ads_higher" : "ads_normal", this.$from);
        loadedAds.add(openAdsLoadedItem);
        BaseOpenAds baseManager = this.this$0;
        try {
            List sortedAds = baseManager.loadedAds;
            // Sorting is skipped for a list of 0 or 1 items. The comparator is descending, so with
            // priorities [1] and a new ad of 3 the list becomes [3, 1] and index 0 holds the
            // highest priority.
            if (sortedAds.size() > 1) {
                CollectionsKt.sortWith(sortedAds, new OpenAdsLoadedItemPriorityComparator());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        AdsLogger.logDebug("AppOpenAdmob loadAdsNext onAdLoaded priority:" + this.$item.getPriority());
        ((BaseOpenAds) this.this$0).isLoading = false;
        AdsCallback adsCallback = this.$loadCallback;
        if (adsCallback != null) {
            // Success is signalled through onDismiss; onComplete is called only on the failure
            // path.
            adsCallback.onDismiss();
        }
        AdsHelper.logAdEventWithValue(AppContextHolder.getInstance().getContext(), ActionAdsName.OPEN, StatusAdsResult.LOADED, this.$adsId, ActionWithAds.LOAD_ADS, this.$adsType, this.$loadAdsId,
                this.$scriptName.getValue());
        AppOpenAdmobManager manager = this.this$0;
        long loadTime = this.$loadTime;
        String from = this.$from;
        OpenAdsItemDetails item = this.$item;
        try {
            // Same guarded timing log as the failure path, with the action set to "Loaded".
            AdsHelper.logTrackingEvent((Context) manager.contextRef.get(), TrackingEventName.TIME_TRACK_OPEN_AD,
                    new Pair<>("time", String.valueOf(System.currentTimeMillis() - loadTime)), new Pair<>("ads_from", from),
                    new Pair<>("priority", String.valueOf(item.getPriority())), new Pair<>("action", "Loaded"));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }
}
