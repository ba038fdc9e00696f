/*
 * Full-screen content callback for an interstitial shown through AdMob mediation. It ties each ad
 * event to the owning InterstitialAdsManager and to an optional ShowCallback. Show, dismiss and
 * show-failure events update the manager's showing flag, and all five events report to
 * mediationParams with the placement. Dismiss and show failure also report to the manager's
 * adListener with the ad id. When the listener is null it is skipped.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.core.ShowCallback;

public final class MediationInterstitialCallback extends FullScreenContentCallback {

    public final String adId;
    public final ShowCallback listener;
    public final InterstitialAdsManager interstitialAdsManager;
    public final String placement;

    public MediationInterstitialCallback(InterstitialAdsManager interstitialAdsManager, String adId, String placement, ShowCallback showCallback) {
        this.interstitialAdsManager = interstitialAdsManager;
        this.adId = adId;
        this.placement = placement;
        this.listener = showCallback;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        this.interstitialAdsManager.mediationParams.trackClick("", this.placement, "");
    }

    /**
     * The showing flag is cleared before the listener runs, so code in onAdsDismiss already sees
     * no ad on screen.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        this.interstitialAdsManager.setAdsShowing(false);
        ShowCallback showCallback = this.listener;
        if (showCallback != null) {
            showCallback.onAdsDismiss();
        }
        this.interstitialAdsManager.adListener.trackDismiss(this.adId, AdsName.ADMOB_MEDIATION.getValue(), this.placement);
        AdsLogger.logDebug("InterstitialAds onAdDismissedFullScreenContent: ADMOB_MEDIATION ");
        this.interstitialAdsManager.mediationParams.trackClose("", this.placement, "");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Throws if a null error is passed, before any state changes.
        Intrinsics.checkNotNullParameter(adError, "p0");
        this.interstitialAdsManager.setAdsShowing(false);
        this.interstitialAdsManager.adListener.trackShowFailed(this.adId, AdsName.ADMOB_MEDIATION.getValue(), this.placement);
        ShowCallback showCallback = this.listener;
        if (showCallback != null) {
            // The listener receives the SHOWING_FAIL code rather than the AdError itself.
            showCallback.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
        this.interstitialAdsManager.mediationParams.trackShowFail("", this.placement, "");
        AdsLogger.logDebug("InterstitialAds onAdFailedToShowFullScreenContent " + AdsName.ADMOB_MEDIATION.getValue() + " error:" + adError + " ");
    }

    @Override
    public final void onAdImpression() {
        this.interstitialAdsManager.mediationParams.trackImpression("", this.placement, "");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The flag is set to true before the listener is told. The listener always receives type
        // 0.
        this.interstitialAdsManager.setAdsShowing(true);
        AdsLogger.logDebug("InterstitialAds onAdShowedFullScreenContent: ADMOB_MEDIATION ");
        this.interstitialAdsManager.mediationParams.trackShowed("", this.placement, "");
        ShowCallback showCallback = this.listener;
        if (showCallback != null) {
            showCallback.onAdsShowed(0);
        }
    }
}
