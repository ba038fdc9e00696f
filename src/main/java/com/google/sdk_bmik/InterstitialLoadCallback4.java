/*
 * Handles the result of loading one interstitial floor entry. On failure it logs the entry's
 * priority and reports failure to the callback. On success it attaches a paid-event listener,
 * stores the ad in the manager's loadedAds list with its trimmed ad id and priority, and reports
 * success. The paid-event listener converts the revenue and sends it both to the app's analytics
 * helper and to Adjust, using the activity captured at construction.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback4 extends InterstitialAdLoadCallback {
    public final InterstitialAdsManager this$0;
    public final AdsFloorDetail $ele;
    public final AdsCallback2 $callback;
    public final Activity $activity;

    public InterstitialLoadCallback4(InterstitialAdsManager interstitialAdsManager, AdsFloorDetail adsFloorDetail, AdsCallback2 adsCallback2, Activity activity) {
        this.this$0 = interstitialAdsManager;
        this.$ele = adsFloorDetail;
        this.$callback = adsCallback2;
        this.$activity = activity;
    }

    /**
     * Called each time the ad reports a paid event. The value arrives in micros, so 2,500,000
     * micros is reported as 2.5 in the given currency code.
     */
    public static final void onAdLoaded$lambda$0(Activity activity, InterstitialAd interstitialAd, AdValue adValue) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(interstitialAd, "$interstitialAd");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode());
        // The mediation adapter class name can be null, and "unknown" is reported in its place.
        String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
        AdsHelper.logPaidAdImpression(activity, AdsPlatformName.AD_MOB, "Admob", adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode(), interstitialAd.getAdUnitId(), mediationAdapterClassName == null ? "unknown" : mediationAdapterClassName, AdsPlatformFormatName.INTERSTITIAL, "Interstitial");
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Only logs and signals failure. Nothing is added to loadedAds, so the manager holds no
        // entry for this floor.
        AdsLogger.logDebug("InterstitialAds loadAdsNext onAdFailedToLoad priority=" + this.$ele.getPriority() + "," + loadAdError);
        AdsCallbackHelper.notifyFailed(this.$callback, false, 1, null);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        interstitialAd.setOnPaidEventListener(adValue -> onAdLoaded$lambda$0(this.$activity, interstitialAd, adValue));
        AdsLogger.logDebug("InterstitialAds : " + StatusAdsResult.LOADED);
        InterstitialAdsManager interstitialAdsManager = this.this$0;
        AdsFloorDetail adsFloorDetail = this.$ele;
        // The id is trimmed, so a configured id such as " abc " is stored as "abc". The flag is
        // set to true and the entry keeps the floor's priority.
        BaseLoadedAdsDto baseLoadedAdsDto = new BaseLoadedAdsDto(StringsKt.trim(adsFloorDetail.getIdAds()).toString(), true, interstitialAd, adsFloorDetail.getPriority());
        interstitialAdsManager.getClass();
        interstitialAdsManager.loadedAds.add(baseLoadedAdsDto);
        AdsLogger.logDebug("InterstitialAds loadAdsNext onAdLoaded add ads priority=" + this.$ele.getPriority());
        AdsLogger.logDebug("InterstitialAds loadAdsNext onAdLoaded priority=" + this.$ele.getPriority());
        // Success is reported only after the ad is in loadedAds, so a callback that reads the list
        // will find it.
        AdsCallbackHelper.notifyLoaded(this.$callback, false, 1, null);
    }
}
