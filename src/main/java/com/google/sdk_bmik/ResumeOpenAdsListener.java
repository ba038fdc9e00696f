/*
 * Callback for an open ad shown on resume. Each of its three outcomes sets showingAds to false on
 * the held AppContextHolder, logs, and hides the AdsController loading dialog.
 */
package com.google.sdk_bmik;

import com.google.sdk_bmik.AdsCallback3;
import app.core.AdsController;
import app.core.AppContextHolder;

public final class ResumeOpenAdsListener implements AdsCallback3 {
    public final AppContextHolder openAds;

    public ResumeOpenAdsListener(AppContextHolder appContextHolder) {
        this.openAds = appContextHolder;
    }

    @Override
    public final void onAdsDismiss() {
        AppContextHolder appContextHolder = this.openAds;
        appContextHolder.showingAds = false;
        AdsLogger.logDebug("resumeOpenAds,onAdsDismiss");
        appContextHolder.getClass();
        AdsController.getInstance().hideLoadingDialog();
    }

    /**
     * Here the dialog is hidden before the flag is cleared, while the other two methods clear the
     * flag first.
     */
    @Override
    public final void onAdsShowFail(int errorCode) {
        AppContextHolder appContextHolder = this.openAds;
        AppContextHolder.Companion companion = AppContextHolder.Companion;
        appContextHolder.getClass();
        AdsController.getInstance().hideLoadingDialog();
        this.openAds.showingAds = false;
        AdsLogger.logDebug("resumeOpenAds,onAdsShowFail");
    }

    /**
     * A successful show also sets showingAds to false, just as dismiss and failure do.
     */
    @Override
    public final void onAdsShowed(int type) {
        AdsLogger.logDebug("resumeOpenAds,onAdsShowed");
        AppContextHolder appContextHolder = this.openAds;
        appContextHolder.showingAds = false;
        appContextHolder.getClass();
        AdsController.getInstance().hideLoadingDialog();
    }
}
