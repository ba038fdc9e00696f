/*
 * Relays the full-screen lifecycle events of an Ad Manager interstitial to the owning
 * InterstitialAdsManager, an optional app ShowCallback and tracking. Most events first update the
 * manager's showing flag, then notify the callback, then record the event through
 * parent.adListener or parent.showParams under the AD_MANAGER name, the placement and the script
 * name. Dismissal and show failure both clear the showing flag, so the manager can present again.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;
import app.core.ShowCallback;

import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdManagerInterstitialCallback extends FullScreenContentCallback {
    
    public final InterstitialAdsManager parent;
    public final String adUnitId;
    public final String placementName;
    /**
     * May be null, so each use is guarded; parent and scriptName are dereferenced directly and
     * must be set.
     */
    public final ShowCallback callback; 
    public final AdsScriptName scriptName;

    public AdManagerInterstitialCallback(InterstitialAdsManager parent, String adUnitId, String placementName, ShowCallback callback, AdsScriptName scriptName) {
        this.parent = parent;
        this.adUnitId = adUnitId;
        this.placementName = placementName;
        this.callback = callback;
        this.scriptName = scriptName;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        parent.showParams.trackClick(AdsName.AD_MANAGER.getValue(), placementName, scriptName.getValue());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The flag is cleared before the app callback runs, so a callback that shows another ad
        // right away sees the manager as free.
        parent.setAdsShowing(false);
        if (callback != null) {
            callback.onAdsDismiss();
        }
        parent.adListener.trackDismiss(adUnitId, AdsName.AD_MANAGER.getValue(), placementName);
        parent.showParams.trackClose(AdsName.AD_MANAGER.getValue(), placementName, scriptName.getValue());
        AdsLogger.logDebug("InterstitialAds onAdDismissedFullScreenContent: AD_MANAGER ");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError p0) {
        // Throws NullPointerException if the SDK passes a null error.
        Intrinsics.checkNotNullParameter(p0, "p0");
        parent.setAdsShowing(false);
        parent.adListener.trackShowFailed(adUnitId, AdsName.AD_MANAGER.getValue(), placementName);
        if (callback != null) {
            // The SDK error goes only to the debug log; the app receives the fixed SHOWING_FAIL
            // code.
            callback.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
        AdsLogger.logDebug("InterstitialAds onAdFailedToShowFullScreenContent " + AdsName.AD_MANAGER.getValue() + " error:" + p0 + " ");
        parent.showParams.trackShowFail(AdsName.AD_MANAGER.getValue(), placementName, scriptName.getValue());
    }

    @Override
    public void onAdImpression() {
        parent.showParams.trackImpression(AdsName.AD_MANAGER.getValue(), placementName, scriptName.getValue());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdsLogger.logDebug("InterstitialAds onAdShowedFullScreenContent: AD_MANAGER ");
        if (callback != null) {
            // Passes 0 as the shown code.
            callback.onAdsShowed(0);
        }
        parent.showParams.trackShowed(AdsName.AD_MANAGER.getValue(), placementName, scriptName.getValue());
    }
}
