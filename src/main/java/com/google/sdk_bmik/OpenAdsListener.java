/*
 * Takes the outcome of showing an open ad and updates the AdsManager. All three outcomes clear
 * mOpenAdReady. Fail and dismiss forward to the splash listener and then detach it. Only a dismiss
 * records the show time, through setMLastTimeShowOpenAds.
 */
package com.google.sdk_bmik;

import app.core.ShowCallback;

public final class OpenAdsListener implements AdsCallback3 {
    public final AdsManager adsManager;

    public OpenAdsListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public final void onAdsShowFail(int i) {
        this.adsManager.mOpenAdReady = false;
        AdsLogger.logDebug("CoreController_ getData open ads: onAdsShowFail");
        ShowCallback onSplashAdsListener = this.adsManager.getOnSplashAdsListener();
        if (onSplashAdsListener != null) {
            onSplashAdsListener.onAdsShowFail(i);
        }
        // Detached after forwarding, so a later open-ad result does not reach this splash listener
        // again.
        this.adsManager.setOnSplashAdsListener(null);
    }

    @Override
    public final void onAdsDismiss() {
        this.adsManager.mOpenAdReady = false;
        AdsLogger.logDebug("CoreController_ getData open ads: onAdsDismiss");
        this.adsManager.setMLastTimeShowOpenAds(System.currentTimeMillis());
        ShowCallback onSplashAdsListener = this.adsManager.getOnSplashAdsListener();
        if (onSplashAdsListener != null) {
            onSplashAdsListener.onAdsDismiss();
        }
        this.adsManager.setOnSplashAdsListener(null);
    }

    @Override
    public final void onAdsShowed(int i) {
        // A successful show neither notifies nor detaches the splash listener.
        this.adsManager.mOpenAdReady = false;
        AdsLogger.logDebug("CoreController_ getData open ads: onAdsShowed");
    }
}
