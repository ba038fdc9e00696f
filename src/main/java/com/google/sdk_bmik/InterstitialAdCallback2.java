/*
 * Relays Google Mobile Ads full-screen events for one interstitial display to the manager, its
 * trackers and the caller. Each instance is bound to one placement and one ad unit. Show, failure
 * and dismissal events set the manager's showing flag, so it is true only between a successful
 * show and the next dismissal or failure. Those events also report to the trackers and notify the
 * optional ShowCallback, while clicks and impressions go only to the default-params tracker.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;
import app.core.ShowCallback;

import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback2 extends FullScreenContentCallback {
    public final InterstitialAdsManager interstitialAds;
    public final String $placementName;
    public final String $adUnitId;
    public final ShowCallback listener;

    public InterstitialAdCallback2(InterstitialAdsManager $super, String $placementName, String $adUnitId, ShowCallback $listener) {
        super();
        this.interstitialAds = $super;
        this.$placementName = $placementName;
        this.$adUnitId = $adUnitId;
        this.listener = $listener;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The flag is cleared first, so the manager no longer counts an ad as on screen while the
        // later reports run.
        this.interstitialAds.setAdsShowing(false);
        this.interstitialAds.adListener.trackShowFailed(this.$placementName, AdsName.AD_MOB.getValue(), this.$adUnitId);
        ShowCallback showCallback = this.listener;
        if (showCallback != null) {
            // The caller gets the SDK's SHOWING_FAIL code rather than the AdMob error; the AdMob
            // error only reaches the debug log below.
            showCallback.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
        // Every default-params call in this class passes empty strings as its first and third
        // arguments, with only the ad unit id filled in.
        this.interstitialAds.adMobDefaultParams.trackShowFail("", this.$adUnitId, "");
        String value = AdsName.AD_MOB.getValue();
        AdsLogger.logDebug("InterstitialAds onAdFailedToShowFullScreenContent " + value + " error:" + p0 + " ");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismissal is reported to the caller before the listener tracker and default-params
        // tracker record it.
        this.interstitialAds.setAdsShowing(false);
        ShowCallback showCallback = this.listener;
        if (showCallback != null) {
            showCallback.onAdsDismiss();
        }
        this.interstitialAds.adListener.trackDismiss(this.$placementName, AdsName.AD_MOB.getValue(), this.$adUnitId);
        AdsLogger.logDebug("InterstitialAds onAdDismissedFullScreenContent: Admob ");
        this.interstitialAds.adMobDefaultParams.trackClose("", this.$adUnitId, "");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.interstitialAds.setAdsShowing(true);
        AdsLogger.logDebug("InterstitialAds onAdShowedFullScreenContent: Admob ");
        this.interstitialAds.adMobDefaultParams.trackShowed("", this.$adUnitId, "");
        ShowCallback showCallback = this.listener;
        if (showCallback != null) {
            // The caller is notified only after the showing flag and the tracker are updated, and
            // it receives 0 as the argument.
            showCallback.onAdsShowed(0);
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        this.interstitialAds.adMobDefaultParams.trackClick("", this.$adUnitId, "");
    }

    @Override
    public void onAdImpression() {
        this.interstitialAds.adMobDefaultParams.trackImpression("", this.$adUnitId, "");
    }
}
