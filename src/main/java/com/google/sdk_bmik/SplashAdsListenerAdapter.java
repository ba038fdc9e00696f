/*
 * Adapts full-ad callbacks to the splash listener held by an AdsController. Dismiss, shown and
 * show-failure events are forwarded with their arguments. The listener is looked up on each call,
 * so one set later still receives events. onAdReady is ignored, and onAdsShowed runs the base
 * class behavior first.
 */
package com.google.sdk_bmik;

import app.core.AdsController;
import app.core.FullAdsCallback;
import app.core.ShowCallback;

public final class SplashAdsListenerAdapter extends FullAdsCallback {
    public final AdsController this$0;

    public SplashAdsListenerAdapter(AdsController adsController) {
        super();
        this.this$0 = adsController;
    }

    @Override
    public void onAdsDismiss() {
        AdsManager controller = this.this$0;
        ShowCallback onSplashAdsListener = controller.getOnSplashAdsListener();
        if (onSplashAdsListener != null) {
            onSplashAdsListener.onAdsDismiss();
        }
    }

    @Override
    public void onAdReady(int i) {
    }

    @Override
    public void onAdsShowed(int pos) {
        super.onAdsShowed(pos);
        AdsManager controller = this.this$0;
        ShowCallback onSplashAdsListener = controller.getOnSplashAdsListener();
        if (onSplashAdsListener != null) {
            onSplashAdsListener.onAdsShowed(pos);
        }
    }

    @Override
    public void onAdsShowFail(int code) {
        AdsManager controller = this.this$0;
        ShowCallback onSplashAdsListener = controller.getOnSplashAdsListener();
        if (onSplashAdsListener != null) {
            onSplashAdsListener.onAdsShowFail(code);
        }
    }
}
