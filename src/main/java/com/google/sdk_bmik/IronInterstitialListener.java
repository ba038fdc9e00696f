/*
 * Turns LevelPlay interstitial events into state changes and reports on the
 * InterstitialAdsManager: its showing flags, its optional ShowCallback, and two trackers,
 * showParams and adListener. Load outcomes are reported with this request's adTag and screenName.
 * A load failure may instead start a reload through IronSource.loadInterstitial, governed by the
 * shared counter and allowReload. In the show phase the manager's showing flag is set to true on
 * success and to false on close or show failure.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.IntRef;
import app.core.EnumUtils;
import app.core.ShowCallback;

import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * LevelPlay interstitial listener bound to one load request: its screen, script, tag, shared retry
 * counter and reload flag. Click, close and show events use the screen in screenInfo.getSecond(), not
 * screenName.
 */
public final class IronInterstitialListener implements LevelPlayInterstitialListener {
    public final InterstitialAdsManager interstitialAdsManager;
    public final String screenName;
    public final AdsScriptName scriptName;
    public final String adTag;
    /**
     * A mutable box, so each decrement made on a failed load carries over to the next failure this
     * listener handles.
     */
    public final IntRef retryCounter;
    public final boolean allowReload;

    public IronInterstitialListener(InterstitialAdsManager interstitialAdsManager, String str, AdsScriptName adsScriptName, String str2, IntRef intHolder, boolean z) {
        this.interstitialAdsManager = interstitialAdsManager;
        this.screenName = str;
        this.scriptName = adsScriptName;
        this.adTag = str2;
        this.retryCounter = intHolder;
        this.allowReload = z;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
        this.interstitialAdsManager.showParams.trackClick(AdsName.AD_IRON.getValue(), (String) this.interstitialAdsManager.screenInfo.getSecond(), this.scriptName.getValue());
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // Cleared before the dismiss callback runs, so onAdsDismiss is delivered after the manager
        // has been told the ad is no longer showing.
        this.interstitialAdsManager.setAdsShowing(false);
        this.interstitialAdsManager.adListener.trackDismiss((String) this.interstitialAdsManager.screenInfo.getFirst(), AdsName.AD_IRON.getValue(), (String) this.interstitialAdsManager.screenInfo.getSecond());
        ShowCallback showCallback = this.interstitialAdsManager.showCallback;
        if (showCallback != null) {
            showCallback.onAdsDismiss();
        }
        this.interstitialAdsManager.showParams.trackClose(AdsName.AD_IRON.getValue(), (String) this.interstitialAdsManager.screenInfo.getSecond(), this.scriptName.getValue());
        AdsLogger.logDebug("InterstitialAds LoadFullIron onInterstitialAdClosed, isAdsShowing=" + this.interstitialAdsManager.adsShowing);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        AdsLogger.logError("InterstitialAds LoadFullIron onInterstitialAdLoadFailed iron: " + ironSourceError);
        // Gives up when the counter is 1 or less, or when reloads are off. Example: starting at 3
        // with reload allowed, the first failure decrements to 2 and reloads, the second
        // decrements to 1 and reloads, and the third reports the load as failed.
        if (this.retryCounter.element <= 1 || !this.allowReload) {
            this.interstitialAdsManager.showParams.trackLoadFail(AdsName.AD_IRON.getValue(), this.screenName, this.scriptName.getValue());
            this.interstitialAdsManager.setFullAdsShowing(false);
            this.interstitialAdsManager.adListener.trackLoadFailed(this.adTag, AdsName.AD_IRON.getValue(), this.screenName);
            return;
        }
        this.retryCounter.element--;
        // No load failure is reported on this path; only the reload is requested and logged.
        IronSource.loadInterstitial();
        EnumUtils.logMessage("InterstitialAds LoadFullIron: start reload ", this.adTag);
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
        AdsLogger.logDebug("InterstitialAds LoadFullIron onInterstitialAdOpened isAdShowing = " + this.interstitialAdsManager.adsShowing);
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        AdsLogger.logDebug("InterstitialAds LoadFullIron onInterstitialAdReady iron");
        this.interstitialAdsManager.setFullAdsShowing(false);
        this.interstitialAdsManager.showParams.trackLoaded(AdsName.AD_IRON.getValue(), this.screenName, this.scriptName.getValue());
        this.interstitialAdsManager.adListener.trackLoaded(this.adTag, AdsName.AD_IRON.getValue(), this.screenName);
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        this.interstitialAdsManager.setAdsShowing(false);
        ShowCallback showCallback = this.interstitialAdsManager.showCallback;
        if (showCallback != null) {
            // The caller gets the generic SHOWING_FAIL code, not the IronSource error; that
            // error's message is only logged below, and it may be null.
            showCallback.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
        this.interstitialAdsManager.showParams.trackShowFail(AdsName.AD_IRON.getValue(), (String) this.interstitialAdsManager.screenInfo.getSecond(), this.scriptName.getValue());
        EnumUtils.logMessage("InterstitialAds LoadFullIron onInterstitialAdShowFailed,", ironSourceError != null ? ironSourceError.getErrorMessage() : null);
        this.interstitialAdsManager.adListener.trackShowFailed(AdsName.AD_IRON.getValue(), AdsName.AD_IRON.getValue(), (String) this.interstitialAdsManager.screenInfo.getSecond());
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
        ShowCallback showCallback = this.interstitialAdsManager.showCallback;
        if (showCallback != null) {
            showCallback.onAdsShowed(0);
        }
        this.interstitialAdsManager.showParams.trackShowed(AdsName.AD_IRON.getValue(), (String) this.interstitialAdsManager.screenInfo.getSecond(), this.scriptName.getValue());
        // Unlike the close and show-fail paths, the showing flag is changed here only after the
        // caller and tracker have been notified.
        this.interstitialAdsManager.setAdsShowing(true);
        AdsLogger.logDebug("InterstitialAds LoadFullIron onInterstitialAdShowSucceeded");
    }
}
