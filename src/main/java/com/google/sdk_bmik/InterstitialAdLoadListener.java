/*
 * AdMob interstitial load callback for the mediation path of InterstitialAdsManager. Both outcomes
 * clear the manager's mediationAdLoading flag and report to mediationParams with empty strings.
 * Success also stores the ad on the manager and attaches a paid-event listener. trackPaidEvent
 * converts AdMob micros to currency units and reports the same revenue to both AdsHelper and
 * Adjust.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;
import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdLoadListener extends InterstitialAdLoadCallback {
    public final InterstitialAdsManager adsController;
    public final Activity activity;

    public InterstitialAdLoadListener(InterstitialAdsManager adsController2, Activity activity2) {
        this.adsController = adsController2;
        this.activity = activity2;
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.adsController.mediationAdLoading = false;
        this.adsController.mediationAd = interstitialAd;
        // Every paid event for this ad calls trackPaidEvent with the activity captured at
        // construction.
        interstitialAd.setOnPaidEventListener(adValue -> trackPaidEvent(this.activity, interstitialAd, adValue));
        AdsLogger.logDebug("InterstitialAds loadInterAdsMediation onAdLoaded");
        this.adsController.mediationParams.trackLoaded("", "", "");
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // On failure mediationAd is left as it was; only the loading flag is reset.
        this.adsController.mediationAdLoading = false;
        AdsLogger.logDebug("InterstitialAds loadInterAdsMediation onAdFailedToLoad," + loadAdError);
        this.adsController.mediationParams.trackLoadFail("", "", "");
    }

    public static final void trackPaidEvent(Activity activity, InterstitialAd interstitialAd, AdValue adValue) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(interstitialAd, "$interstitialAd");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // valueMicros counts millionths of the currency unit, so 1,250,000 micros becomes 1.25 in
        // the reported currency code.
        adjustAdRevenue.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
        AdsPlatformName platformName = AdsPlatformName.AD_MOB;
        double revenue = ((double) adValue.getValueMicros()) / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        String adUnitId = interstitialAd.getAdUnitId();
        // A null adapter class name is logged as unknown in the impression event.
        String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
        AdsHelper.logPaidAdImpression(activity, platformName, "Admob", revenue, currencyCode, adUnitId,
                mediationAdapterClassName == null ? "unknown" : mediationAdapterClassName,
                AdsPlatformFormatName.INTERSTITIAL, "Interstitial");
        // Adjust receives the revenue, with source label admob_sdk, after the AdsHelper impression
        // has been logged.
        Adjust.trackAdRevenue(adjustAdRevenue);
    }
}
