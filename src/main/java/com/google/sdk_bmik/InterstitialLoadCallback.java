/*
 * Load callback for an Ad Manager interstitial; it stores the result on its InterstitialAdsManager
 * and reports it. On success it keeps the ad, logs the loaded event through showParams and
 * adListener, clears the full-screen flag and attaches a paid-event listener. On failure it clears
 * the stored ad and logs the failure the same way. Revenue from paid events goes both to the app's
 * own logging and to Adjust.
 */
package com.google.sdk_bmik;

import android.content.Context;

import app.core.AdsHelper;
import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
        public final Context $context;
        public final String $placement;

        public final AdsScriptName $scriptName;
        public final String $screen;

        public final InterstitialAdsManager this$type;

        public InterstitialLoadCallback(InterstitialAdsManager interAds, String placement, AdsScriptName scriptName, String screen, Context context) {
            this.this$type = interAds;
            this.$placement = placement;
            this.$scriptName = scriptName;
            this.$screen = screen;
            this.$context = context;
        }

        @Override
        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
            Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
            // Stored first; the paid listener below is attached through this field.
            this.this$type.adManagerAd = interstitialAd;
            // This argument order puts the placement in the trackingScreen slot and the script
            // name in extra.
            this.this$type.showParams.trackLoaded(AdsName.AD_MANAGER.getValue(), this.$placement, this.$scriptName.getValue());
            // Set to false on both outcomes.
            this.this$type.setFullAdsShowing(false);
            this.this$type.adListener.trackLoaded(this.$screen, AdsName.AD_MANAGER.getValue(), this.$placement);
            // Read back from the field assigned above. The lambda still captures the ad that was
            // passed in, not the field.
            InterstitialAd interstitialAd2 = this.this$type.adManagerAd;
            if (interstitialAd2 != null) {
                interstitialAd2.setOnPaidEventListener(adValue -> onPaidEvent(this.$context, interstitialAd, adValue));
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            Intrinsics.checkNotNullParameter(adError, "adError");
            // Cleared, so a previously loaded ad is not kept after a failed reload.
            this.this$type.adManagerAd = null;
            this.this$type.showParams.trackLoadFail(AdsName.AD_MANAGER.getValue(), this.$placement, this.$scriptName.getValue());
            this.this$type.setFullAdsShowing(false);
            this.this$type.adListener.trackLoadFailed(this.$screen, AdsName.AD_MANAGER.getValue(), this.$placement);
            AdsLogger.logDebug("InterstitialAds onAdFailed " + AdsName.AD_MANAGER.getValue() + " error:" + adError + " ");
        }

        // Reports the paid value of a loaded interstitial to Adjust and to the ads tracking
        public static final void onPaidEvent(Context context, AdManagerInterstitialAd interstitialAd, AdValue adValue) {
            // Values arrive in micros, and dividing by 1E06 gives currency units: for example,
            // 1,250,000 micros become 1.25. The division is done once for Adjust and again for the
            // app log.
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(interstitialAd, "$interstitialAd");
            Intrinsics.checkNotNullParameter(adValue, "it");
            AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
            revenue.setRevenue(adValue.getValueMicros() / 1E06, adValue.getCurrencyCode());
            AdsPlatformName name = AdsPlatformName.AD_MANAGER;
            double value = adValue.getValueMicros() / 1E06;
            String currencyCode = adValue.getCurrencyCode();
            String adUnitId = interstitialAd.getAdUnitId();
            // Null when no mediation adapter is reported; it is logged as "unknown" in that case.
            String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
            AdsHelper.logPaidAdImpression(context, name, "Ad_Manager", value, currencyCode, adUnitId,
                    mediationAdapterClassName == null ? "unknown" : mediationAdapterClassName,
                    AdsPlatformFormatName.INTERSTITIAL, "Interstitial");
            // Adjust is notified after the app log, with the revenue set above under the source
            // admob_sdk.
            Adjust.trackAdRevenue(revenue);
        }
    }
