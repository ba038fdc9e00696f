/*
 * Load callback for a Google Mobile Ads interstitial that records the outcome on its
 * InterstitialAdsManager. On success it stores the ad on the manager and attaches a paid-event
 * listener that reports revenue to Adjust and to AdsHelper. It then logs and tracks the load
 * through the manager's showParams and adListener, and clears the full-ads-showing flag. On
 * failure it tracks the failure, clears the flag and sets the stored ad to null.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;
import app.core.EnumUtils;
import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

@SuppressWarnings("SpellCheckingInspection")
public final class InterstitialAdmobCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdsManager owner;
    public final String adUnitId;
    public final String adsName;
    public final AdsScriptName scriptName;
    public final Activity activity;

    public InterstitialAdmobCallback(InterstitialAdsManager owner, String adUnitId, String adsName, AdsScriptName scriptName, Activity activity) {
        super();
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.adsName = adsName;
        this.scriptName = scriptName;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // The manager keeps only the latest result in this field: a later failure on this callback
        // sets it back to null.
        this.owner.adMobAd = interstitialAd;
        interstitialAd.setOnPaidEventListener(adValue -> onPaidEvent(activity, interstitialAd, adValue));
        EnumUtils.logMessage("InterstitialAds LoadFullAdmob: onAdLoaded ", adUnitId);
        // showParams takes platform, ads name and script value, while adListener below takes the
        // ad unit id first; the argument orders of the two trackers differ.
        owner.showParams.trackLoaded(AdsName.AD_MOB.getValue(), adsName, scriptName.getValue());
        this.owner.setFullAdsShowing(false);
        this.owner.adListener.trackLoaded(adUnitId, AdsName.AD_MOB.getValue(), adsName);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdsLogger.logDebug("InterstitialAds onAdFailedToLoad: Admob " + loadAdError.getMessage() + "\n" + loadAdError);
        owner.showParams.trackLoadFail(AdsName.AD_MOB.getValue(), adsName, scriptName.getValue());
        this.owner.setFullAdsShowing(false);
        this.owner.adListener.trackLoadFailed(adUnitId, AdsName.AD_MOB.getValue(), adsName);
        this.owner.adMobAd = null;
    }

    /**
     * Runs each time the SDK reports a paid event for this interstitial.
     */
    public static final void onPaidEvent(Activity activity, InterstitialAd $interstitialAd, AdValue value) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter($interstitialAd, "$interstitialAd");
        Intrinsics.checkNotNullParameter(value, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // Micros are converted to currency units: for example, 1,250,000 micros gives 1.25 in the
        // reported currency code.
        adjustAdRevenue.setRevenue((double) value.getValueMicros() / (double) 1000000f, value.getCurrencyCode());
        // The same converted value goes to AdsHelper. A null mediation adapter class name is
        // reported as "unknown".
        AdsHelper.logPaidAdImpression(
                activity,
                AdsPlatformName.AD_MOB,
                "Admob",
                (double) value.getValueMicros() / (double) 1000000f,
                value.getCurrencyCode(),
                $interstitialAd.getAdUnitId(),
                $interstitialAd.getResponseInfo().getMediationAdapterClassName() != null ? $interstitialAd.getResponseInfo().getMediationAdapterClassName() : "unknown",
                AdsPlatformFormatName.INTERSTITIAL,
                "Interstitial"
        );
        // Adjust receives the revenue only after the AdsHelper log call returns.
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

}
