/*
 * Loads AppLovin MAX interstitial ads and reports their paid impressions. loadInterstitial keeps
 * at most one MaxInterstitialAd in interstitialAd. If that ad is already ready, it reports success
 * to the listener at once. Otherwise it logs a start-load event, destroys the old ad, builds a new
 * one for the trimmed unit id, attaches revenue and result listeners, and starts loading.
 * trackAdRevenue sends each paid event to Adjust and to the app's impression logs.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.StatusAdsResult;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MaxInterstitialManager {
    public static final AdManagerProvider eventTracker = new AdManagerProvider();
    public static MaxInterstitialManager INSTANCE;
    public MaxInterstitialAd interstitialAd;
    public Pair adsCache = new Pair("unknown", "unknown");

    /**
     * Returns false before any ad has been created; otherwise it returns what the SDK reports for
     * the current ad.
     */
    public final boolean isAdReady() {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            return maxInterstitialAd.isReady();
        }
        return false;
    }

    /**
     * Runs from the revenue listener installed by loadInterstitial; str is the untrimmed unit id
     * that was given to loadInterstitial.
     */
    public static final void trackAdRevenue(Activity activity, String str, MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Revenue goes to Adjust in USD, with the network, unit and placement taken from the
        // MaxAd.
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(maxAd.getRevenue(), "USD");
        adjustAdRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
        adjustAdRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
        adjustAdRevenue.setAdRevenuePlacement(maxAd.getPlacement());
        Adjust.trackAdRevenue(adjustAdRevenue);
        String adUnitId = maxAd.getAdUnitId();
        Intrinsics.checkNotNullExpressionValue(adUnitId, "it.adUnitId");
        String label = maxAd.getFormat().getLabel();
        Intrinsics.checkNotNullExpressionValue(label, "it.format.label");
        String networkName = maxAd.getNetworkName();
        Intrinsics.checkNotNullExpressionValue(networkName, "it.networkName");
        // The same impression is then logged twice through AdsHelper: once with the format label,
        // once as an AD_MAX interstitial paid event.
        AdsHelper.logAdImpression(activity, "applovin", adUnitId, label, networkName, maxAd.getRevenue());
        AdsPlatformName adsPlatformName = AdsPlatformName.AD_MAX;
        double revenue = maxAd.getRevenue();
        String networkName2 = maxAd.getNetworkName();
        if (networkName2 == null) {
            networkName2 = "unknown";
        }
        AdsHelper.logPaidAdImpression(activity, adsPlatformName, "Applovin", revenue, "USD", str, networkName2, AdsPlatformFormatName.INTERSTITIAL, "Interstitial");
    }

    public final void loadInterstitial(Activity activity, String param, String adUnitId, String trackingScreen, AdsScriptName scriptName, AdsMarker listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // All setup runs inside one try, so an exception while building or configuring the ad is
        // reported as onLoadFailure; every report casts the listener to AdMaxListener.
        try {
            MaxInterstitialAd currentAd = this.interstitialAd;
            if (currentAd != null && currentAd.isReady()) {
                // An ad is already loaded, report its state instead of loading again
                MaxInterstitialAd readyAd = this.interstitialAd;
                if (readyAd != null && readyAd.isReady()) {
                    ((AdMaxListener) listener).onLoadSuccess(param, AdsName.AD_MAX.getValue(), trackingScreen);
                    return;
                }
                ((AdMaxListener) listener).onLoadFailure(param, AdsName.AD_MAX.getValue(), trackingScreen);
                return;
            }
            // The start-load event is counted only for real loads, not for the ready short-circuit
            // above.
            AdsHelper.logAdEventWithCount(activity, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MAX.getValue(), scriptName.getValue());
            // A previous ad that is not ready is destroyed before it is replaced, freeing its SDK
            // resources.
            if (currentAd != null) { currentAd.destroy(); }
            // Whitespace around the unit id is trimmed; a null id is passed on as null.
            this.interstitialAd = new MaxInterstitialAd(adUnitId != null ? StringsKt.trim(adUnitId).toString() : null, activity);
            MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
            if (maxInterstitialAd != null) {
                maxInterstitialAd.setRevenueListener(maxAd -> trackAdRevenue(activity, adUnitId, maxAd));
            }
            MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
            if (maxInterstitialAd2 != null) {
                // Load results reach the caller's listener through MaxInterstitialListener, which
                // also holds this manager.
                maxInterstitialAd2.setListener(new MaxInterstitialListener(param, listener, trackingScreen, scriptName, this));
            }
            AdsLogger.logDebug("InterstitialMax loadMAXIntertial: start load full ads");
            MaxInterstitialAd maxInterstitialAd3 = this.interstitialAd;
            if (maxInterstitialAd3 != null) {
                // Loading starts only after both listeners are attached, so no early callback is
                // missed.
                maxInterstitialAd3.loadAd();
            }
        } catch (Exception e) {
            ((AdMaxListener) listener).onLoadFailure(param, AdsName.AD_MAX.getValue(), trackingScreen);
        }
    }
}
