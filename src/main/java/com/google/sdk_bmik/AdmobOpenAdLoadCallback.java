/*
 * Receives the outcome of one app-open ad request and records it on the owning manager. On success
 * it clears the manager's loading flag and attaches a paid-event listener that reports revenue. It
 * then appends the ad to the manager's loadedAds list, reorders that list, signals the optional
 * callback and logs load and timing events. On failure it clears the same flag, reports completion
 * with false, and logs the error with its timing. Both paths pass a short status string to
 * onStateChanged, so a caller can follow the request without holding the ad itself.
 */
package com.google.sdk_bmik;

import android.content.Context;

import app.core.AdsHelper;
import kotlin.Pair;
import app.core.AppContextHolder;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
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
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.model.dto.TrackingEventName;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

public final class AdmobOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   public final AppOpenAdmobManager adsHolder;
   public final AdsCallback callback;
   public final Function1 onStateChanged;
   public final String adUnitKey;
   public final String adsPlacement;
   /**
    * requestTime is passed unchanged into the ad-event logs and the stored loaded item.
    * startTimeMillis is only the base for the elapsed "time" value in tracking events.
    */
   public final long requestTime;
   public final AdsScriptName scriptName;
   public final long startTimeMillis;
   public final String adsFrom;

   public AdmobOpenAdLoadCallback(AppOpenAdmobManager adsHolder, AdsCallback callback, Function1 onStateChanged, String adUnitKey, String adsPlacement, long requestTime, AdsScriptName scriptName, long startTimeMillis, String adsFrom) {
      super();
      this.adsHolder = adsHolder;
      this.callback = callback;
      this.onStateChanged = onStateChanged;
      this.adUnitKey = adUnitKey;
      this.adsPlacement = adsPlacement;
      this.requestTime = requestTime;
      this.scriptName = scriptName;
      this.startTimeMillis = startTimeMillis;
      this.adsFrom = adsFrom;
   }

   @Override
   public void onAdLoaded(AppOpenAd p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      AdsLogger.logDebug("AppOpenAdmob onAdLoaded ");
      super.onAdLoaded(p0);
      ((BaseOpenAds) this.adsHolder).isLoading = false;
      this.onStateChanged.invoke("loaded");
      AppOpenAdmobManager manager = this.adsHolder;
      // The listener captures the manager and this ad. Each later paid event can then read the
      // manager's context and this ad's unit id and adapter name.
      p0.setOnPaidEventListener(adValue -> onAdLoaded$lambda$0(manager, p0, adValue));
      List loadedAds = this.adsHolder.loadedAds;
      int priority = 0;
      // Every successful load adds a new item with priority 0, the current time and the kind
      // "ads_normal". Items from earlier loads stay in the list.
      OpenAdsLoadedItem item = new OpenAdsLoadedItem(this.requestTime, p0, priority, System.currentTimeMillis(), "ads_normal", this.adsFrom);
      loadedAds.add(item);
      BaseOpenAds sortTarget = this.adsHolder;

      try {
         List sortedAds = sortTarget.loadedAds;
         // A list of zero or one item is left as it is. Any throwable from the comparator is
         // caught and discarded, so the callback and logging below still run.
         if (sortedAds.size() > 1) {
            CollectionsKt.sortWith(sortedAds, new OpenAdsPriorityReverseComparator());
         }
         Unit unit = Unit.INSTANCE;
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      // The callback may be null and is then skipped. On this success path its onDismiss is
      // invoked, not onComplete.
      AdsCallback adsCallback = this.callback;
      if (adsCallback != null) {
         adsCallback.onDismiss();
      }

      AdsHelper.logAdEventWithValue(AppContextHolder.getInstance().getContext(), ActionAdsName.OPEN, StatusAdsResult.LOADED, this.adUnitKey, ActionWithAds.LOAD_ADS, this.adsPlacement, this.requestTime, this.scriptName.getValue());
      AppOpenAdmobManager trackingHolder = this.adsHolder;
      long startTime = this.startTimeMillis;
      String from = this.adsFrom;

      // Any throwable from reading the context or sending the tracking event is caught and
      // discarded.
      try {
         Context context = (Context) trackingHolder.contextRef.get();
         TrackingEventName eventName = TrackingEventName.TIME_TRACK_OPEN_AD;
         // "time" is the elapsed milliseconds since startTimeMillis: a start of 1000 and a current
         // time of 1450 give "450". "priority" is the 0 used for the stored item.
         Pair[] events = new Pair[]{new Pair("time", String.valueOf(System.currentTimeMillis() - startTime)), new Pair("ads_from", from), new Pair("priority", String.valueOf(priority)), new Pair("action", "Loaded")};
         AdsHelper.logTrackingEvent(context, eventName, events);
         Unit unit = Unit.INSTANCE;
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

   }

   @Override
   public void onAdFailedToLoad(LoadAdError p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      super.onAdFailedToLoad(p0);
      ((BaseOpenAds) this.adsHolder).isLoading = false;
      AdsCallback adsCallback = this.callback;
      if (adsCallback != null) {
         // onComplete(false) tells the caller the request produced no ad. It is skipped when no
         // callback was given.
         adsCallback.onComplete(false);
      }

      this.onStateChanged.invoke("load_fail");
      AdsLogger.logError("AppOpenAdmob fetchAdNormal onAdFailedToLoad:" + p0 + " ");
      AdsHelper.logAdEventWithValue(AppContextHolder.getInstance().getContext(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, this.adUnitKey, ActionWithAds.LOAD_ADS, this.adsPlacement, this.requestTime, this.scriptName.getValue());
      AppOpenAdmobManager trackingHolder = this.adsHolder;
      long startTime = this.startTimeMillis;
      String from = this.adsFrom;

      try {
         Context context = (Context) trackingHolder.contextRef.get();
         TrackingEventName eventName = TrackingEventName.TIME_TRACK_OPEN_AD;
         // The action text carries the error's message, and priority is reported as "0" as on the
         // success path.
         Pair[] events = new Pair[]{new Pair("time", String.valueOf(System.currentTimeMillis() - startTime)), new Pair("action", "Load fail: " + p0.getMessage()), new Pair("ads_from", from), new Pair("priority", String.valueOf(0))};
         AdsHelper.logTrackingEvent(context, eventName, events);
         Unit unit = Unit.INSTANCE;
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

   }

   /**
    * Converts the paid value from micros to currency units, so 1500000 micros becomes 1.5. It
    * reports that value twice: once to Adjust as "admob_sdk" revenue, and once through AdsHelper
    * with the platform, ad unit id and adapter name.
    */
   public static final void onAdLoaded$lambda$0(AppOpenAdmobManager manager, AppOpenAd ad, AdValue adValue) {
      Intrinsics.checkNotNullParameter(manager, "this$0");
      Intrinsics.checkNotNullParameter(ad, "$p0");
      Intrinsics.checkNotNullParameter(adValue, "it");
      AdsLogger.logDebug("AppOpenAdmob OnPaidEventListener ");
      AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
      revenue.setRevenue(adValue.getValueMicros() / 1E06, adValue.getCurrencyCode());
      Adjust.trackAdRevenue(revenue);
      Context context = (Context) manager.contextRef.get();
      AdsPlatformName platformName = AdsPlatformName.AD_MOB;
      double value = adValue.getValueMicros() / 1E06;
      String currencyCode = adValue.getCurrencyCode();
      String adUnitId = ad.getAdUnitId();
      String mediationAdapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
      String adapterName;
      // A response without a mediation adapter class name is reported with the adapter name
      // "unknown".
      if (mediationAdapterClassName == null) {
         adapterName = "unknown";
      } else {
         adapterName = mediationAdapterClassName;
      }

      AdsHelper.logPaidAdImpression(context, platformName, "Admob", value, currencyCode, adUnitId, adapterName, AdsPlatformFormatName.OPEN_AD, "Open_Ad");
   }
}
