/*
 * Receives AdMob full-screen events for one loaded interstitial and sends each one to the owning
 * InterstitialAdsManager. It sets or clears the manager's showing flag, records click, impression,
 * show, show failure and close through manager.showParams, and records dismiss or show failure
 * through manager.adListener. Show results also go to the optional ShowCallback. Every tracking
 * call carries the AdMob network name and the placement id, and the showParams calls also carry
 * the script name.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;
import app.core.ShowCallback;

import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback cho AdMob InterstitialAd
 */
public final class AdMobInterstitialCallbackFloor extends FullScreenContentCallback {
    public final InterstitialAdsManager manager;
    public final String adUnitId;
    public final String placementId;
    public final ShowCallback listener;
    public final AdsScriptName scriptName;
    /**
     * Loaded ad whose priority is reported to the listener when the ad shows; when this is null
     * the listener receives 0.
     */
    public final BaseLoadedAdsDto loadedDto;

    public AdMobInterstitialCallbackFloor(
            InterstitialAdsManager manager,
            String adUnitId,
            String placementId,
            ShowCallback listener,
            AdsScriptName scriptName,
            BaseLoadedAdsDto loadedDto
    ) {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
        this.listener = listener;
        this.scriptName = scriptName;
        this.loadedDto = loadedDto;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        manager.showParams.trackClick(AdsName.AD_MOB.getValue(), placementId, scriptName.getValue());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The showing flag is cleared before the listener runs, so code that reacts to the dismiss
        // already sees no ad on screen.
        manager.setAdsShowing(false);
        if (listener != null) {
            listener.onAdsDismiss();
        }
        manager.adListener.trackDismiss(adUnitId, AdsName.AD_MOB.getValue(), placementId);
        AdsLogger.logDebug("InterstitialAds onAdDismissedFullScreenContent: Admob ");
        manager.showParams.trackClose(AdsName.AD_MOB.getValue(), placementId, scriptName.getValue());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError p0) {
        // Throws at once on a null error, before any state changes.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Clearing the flag here too means a failed show does not leave the manager marked as
        // showing.
        manager.setAdsShowing(false);
        manager.adListener.trackShowFailed(adUnitId, AdsName.AD_MOB.getValue(), placementId);
        if (listener != null) {
            // The listener receives the SDK's SHOWING_FAIL code, not the AdMob error, which only
            // reaches the debug log below.
            listener.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
        manager.showParams.trackShowFail(AdsName.AD_MOB.getValue(), placementId, scriptName.getValue());
        AdsLogger.logDebug("InterstitialAds onAdFailedToShowFullScreenContent " +
                AdsName.AD_MOB.getValue() + " error:" + p0 + " ");
    }

    @Override
    public void onAdImpression() {
        manager.showParams.trackImpression(AdsName.AD_MOB.getValue(), placementId, scriptName.getValue());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Stays true until the dismiss or show-failure callback clears it.
        manager.setAdsShowing(true);
        AdsLogger.logDebug("InterstitialAds onAdShowedFullScreenContent: Admob ");
        manager.showParams.trackShowed(AdsName.AD_MOB.getValue(), placementId, scriptName.getValue());
        if (listener != null) {
            // Reports the floor's priority, so a floor loaded with priority 3 reports 3, and
            // reports 0 when no loaded ad was given.
            listener.onAdsShowed(loadedDto != null ? loadedDto.getPriority() : 0);
        }
    }
}
