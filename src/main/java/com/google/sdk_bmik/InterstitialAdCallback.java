/*
 * Forwards AdMob full-screen events for one interstitial show to three places: the owning
 * InterstitialAdsManager's showing flag, its adListener and showParams trackers, and an optional
 * ShowCallback. The showing flag is set true on show and false on dismiss or show failure. Every
 * tracker call passes the AdMob network name, the ad unit name and the script name.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;
import app.core.ShowCallback;

import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final InterstitialAdsManager owner;
    public final String placementId;
    public final String adUnitName;
    public final ShowCallback listener;
    public final AdsScriptName scriptName;

    public InterstitialAdCallback(InterstitialAdsManager interstitialAdsManager, String placementId, String adUnitName, ShowCallback showCallback, AdsScriptName adsScriptName) {
        super();
        this.owner = interstitialAdsManager;
        this.placementId = placementId;
        this.adUnitName = adUnitName;
        this.listener = showCallback;
        this.scriptName = adsScriptName;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // Clicks go only to showParams; the ShowCallback is not told.
        this.owner.showParams.trackClick(AdsName.AD_MOB.getValue(), this.adUnitName, this.scriptName.getValue());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The showing flag is cleared before the caller's dismiss callback, so code run from
        // onAdsDismiss sees no ad on screen.
        this.owner.setAdsShowing(false);
        ShowCallback showCallback = this.listener;
        if (showCallback != null) {
            showCallback.onAdsDismiss();
        }
        this.owner.adListener.trackDismiss(this.placementId, AdsName.AD_MOB.getValue(), this.adUnitName);
        AdsLogger.logDebug("InterstitialAds onAdDismissedFullScreenContent: Admob ");
        this.owner.showParams.trackClose(AdsName.AD_MOB.getValue(), this.adUnitName, this.scriptName.getValue());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        this.owner.setAdsShowing(false);
        this.owner.adListener.trackShowFailed(this.placementId, AdsName.AD_MOB.getValue(), this.adUnitName);
        ShowCallback showCallback = this.listener;
        if (showCallback != null) {
            // The listener receives only the SHOWING_FAIL code; the AdError details reach just the
            // debug log.
            showCallback.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
        this.owner.showParams.trackShowFail(AdsName.AD_MOB.getValue(), this.adUnitName, this.scriptName.getValue());
        AdsLogger.logDebug("InterstitialAds onAdFailedToShowFullScreenContent " + AdsName.AD_MOB.getValue() + " error:" + error + ' ');
    }

    @Override
    public void onAdImpression() {
        // Impressions are tracked only; neither the showing flag nor the listener changes.
        this.owner.showParams.trackImpression(AdsName.AD_MOB.getValue(), this.adUnitName, this.scriptName.getValue());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The flag is set and the show tracked before the listener hears onAdsShowed, which is
        // passed 0 here.
        this.owner.setAdsShowing(true);
        AdsLogger.logDebug("InterstitialAds onAdShowedFullScreenContent: Admob ");
        this.owner.showParams.trackShowed(AdsName.AD_MOB.getValue(), this.adUnitName, this.scriptName.getValue());
        ShowCallback showCallback = this.listener;
        if (showCallback != null) {
            showCallback.onAdsShowed(0);
        }
    }
}
