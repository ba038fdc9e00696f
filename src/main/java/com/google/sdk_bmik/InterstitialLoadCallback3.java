/*
 * Handles the result of one interstitial request in a parallel load where each floor has its own
 * callback. All callbacks share an IntRef counter of finished requests and a total count. A loaded
 * ad gets a paid-event listener that reports revenue to Adjust and AdsHelper, and it is appended
 * to the manager's loadedAds list. Each result then decides whether to end floor loading and
 * report success. Success is reported when every request has finished and something loaded, or
 * when an entry stored earlier in loadedAds than this floor's entry is already loaded. A last
 * failure with nothing loaded reports a load failure.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;

import java.util.Iterator;
import java.util.List;

public final class InterstitialLoadCallback3 extends InterstitialAdLoadCallback {
    public final InterstitialAdsManager this$0;
    public final AdsFloorDetail $baseAds;
    public final IntRef $loadedCount;
    public final int $totalCount;
    public final AdsCallback2 $callback;
    public final Activity $activity;

    public InterstitialLoadCallback3(InterstitialAdsManager $receiver, AdsFloorDetail $baseAds, IntRef $loadedCount, int $totalCount, AdsCallback2 $callback, Activity $activity) {
        this.this$0 = $receiver;
        this.$baseAds = $baseAds;
        this.$loadedCount = $loadedCount;
        this.$totalCount = $totalCount;
        this.$callback = $callback;
        this.$activity = $activity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Activity activity = this.$activity;
        // The listener captures the activity and this ad, so every paid event is attributed to
        // this ad unit.
        interstitialAd.setOnPaidEventListener(adValue -> trackPaidEvent(activity, interstitialAd, adValue));
        InterstitialAdsManager interstitialAdsManager = this.this$0;
        // The id is trimmed so it matches the lookup below, which compares against the trimmed
        // floor id.
        BaseLoadedAdsDto baseLoadedAdsDto = new BaseLoadedAdsDto(StringsKt.trim(this.$baseAds.getIdAds()).toString(), true, interstitialAd, this.$baseAds.getPriority());
        interstitialAdsManager.getClass();
        interstitialAdsManager.loadedAds.add(baseLoadedAdsDto);
        AdsLogger.logDebug("InterstitialAds fetAdsParallel onAdLoaded add ads priority=" + this.$baseAds.getPriority());
        AdsLogger.logDebug("InterstitialAds fetAdsParallel onAdLoaded priority=" + this.$baseAds.getPriority());
        // Successes and failures increment the same counter. Example: with totalCount 3, two loads
        // and one failure bring it to 3.
        int count = this.$loadedCount.element + 1;
        this.$loadedCount.element = count;
        // Not every request has finished, so success is reported early only when a higher-placed
        // entry already loaded.
        if (count != this.$totalCount) {
            List list = this.this$0.loadedAds;
            AdsFloorDetail floorDetail = this.$baseAds;
            Iterator iterator = list.iterator();
            // Index of the first entry whose id equals this floor's trimmed id, or -1 if none
            // matches. Here it finds the entry just added unless an entry with the same id was
            // stored before it.
            int adIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    adIndex = -1;
                    break;
                } else if (Intrinsics.areEqual(((BaseLoadedAdsDto) iterator.next()).getIdAds(), StringsKt.trim(floorDetail.getIdAds()).toString())) {
                    break;
                } else {
                    adIndex++;
                }
            }
            // Finish early when an ad stored before this floor's ad is already loaded.
            int j = 0;
            int hasLoadedBefore;
            while (true) {
                // With adIndex 0 or -1, the loop stops at once, because no entry lies before this
                // one. Example: with loadedAds [A loaded, B] and this floor B, adIndex is 1 and A
                // at index 0 sets the flag.
                if (j >= adIndex) {
                    hasLoadedBefore = 0;
                    break;
                }
                // getOrNull returns null instead of throwing when j is past the list's end.
                BaseLoadedAdsDto baseLoadedAdsDto2 = (BaseLoadedAdsDto) CollectionsKt.getOrNull(this.this$0.loadedAds, j);
                if (baseLoadedAdsDto2 != null && baseLoadedAdsDto2.isLoaded()) {
                    hasLoadedBefore = 1;
                    break;
                }
                j++;
            }
            if (hasLoadedBefore != 0) {
                this.this$0.setFloorAdsLoading(false);
                AdsCallbackHelper.notifyLoaded(this.$callback, false, 1, null);
            }
            return;
        }
        // This was the last pending request and it loaded, so success is reported without checking
        // other entries.
        this.this$0.setFloorAdsLoading(false);
        AdsCallbackHelper.notifyLoaded(this.$callback, false, 1, null);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure advances the shared counter too, so the last result is detected whether it
        // loaded or failed.
        int count = this.$loadedCount.element + 1;
        this.$loadedCount.element = count;
        if (count == this.$totalCount) {
            this.this$0.setFloorAdsLoading(false);
            // Searches for any entry marked loaded. One is enough to report success once all
            // requests are done.
            Iterator iterator = this.this$0.loadedAds.iterator();
            Object loadedAd;
            while (true) {
                if (!iterator.hasNext()) {
                    loadedAd = null;
                    break;
                }
                loadedAd = iterator.next();
                if (((BaseLoadedAdsDto) loadedAd).isLoaded()) {
                    break;
                }
            }
            if (loadedAd != null) {
                AdsCallbackHelper.notifyLoaded(this.$callback, false, 1, null);
            } else {
                AdsCallbackHelper.notifyLoadFail(this.$callback, false, 1, null);
            }
        } else {
            // A failed request adds no entry. The index search matches only an entry left from
            // earlier with the same id. Otherwise adIndex is -1 and nothing is reported.
            List list = this.this$0.loadedAds;
            AdsFloorDetail floorDetail = this.$baseAds;
            Iterator iterator2 = list.iterator();
            int adIndex = 0;
            while (true) {
                if (!iterator2.hasNext()) {
                    adIndex = -1;
                    break;
                } else if (Intrinsics.areEqual(((BaseLoadedAdsDto) iterator2.next()).getIdAds(), StringsKt.trim(floorDetail.getIdAds()).toString())) {
                    break;
                } else {
                    adIndex++;
                }
            }
            int j = 0;
            int hasLoadedBefore;
            while (true) {
                if (j >= adIndex) {
                    hasLoadedBefore = 0;
                    break;
                }
                BaseLoadedAdsDto baseLoadedAdsDto = (BaseLoadedAdsDto) CollectionsKt.getOrNull(this.this$0.loadedAds, j);
                if (baseLoadedAdsDto != null && baseLoadedAdsDto.isLoaded()) {
                    hasLoadedBefore = 1;
                    break;
                }
                j++;
            }
            if (hasLoadedBefore != 0) {
                this.this$0.setFloorAdsLoading(false);
                AdsCallbackHelper.notifyLoaded(this.$callback, false, 1, null);
            }
        }
        // Logged after the decision, on every path of this method.
        AdsLogger.logDebug("InterstitialAds fetAdsParallel onAdFailedToLoad priority=" + this.$baseAds.getPriority() + ',' + loadAdError);
    }

    /**
     * Converts micros to currency units, so 1500000 micros becomes 1.5. It sends that revenue with
     * the ad's currency code to Adjust. It also logs a paid impression through AdsHelper with the
     * ad unit id and the mediation adapter class name, using "unknown" when that name is null.
     */
    public static final void trackPaidEvent(Activity $activity, InterstitialAd $interstitialAd, AdValue it) {
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(Double.valueOf(it.getValueMicros() / 1000000.0d).doubleValue(), it.getCurrencyCode());
        double revenue = it.getValueMicros() / 1000000.0d;
        String currencyCode = it.getCurrencyCode();
        String adUnitId = $interstitialAd.getAdUnitId();
        String mediationAdapterClassName = $interstitialAd.getResponseInfo().getMediationAdapterClassName();
        AdsHelper.logPaidAdImpression($activity, AdsPlatformName.AD_MOB, "Admob", revenue, currencyCode, adUnitId, mediationAdapterClassName == null ? "unknown" : mediationAdapterClassName, AdsPlatformFormatName.INTERSTITIAL, "Interstitial");
        Adjust.trackAdRevenue(adjustAdRevenue);
    }
}
