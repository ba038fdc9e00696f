/*
 * FullAdsCallback that forwards show-fail, showed and dismiss events to the splash listener of an
 * AdsController. The listener is looked up at each event, so a listener set or replaced later is
 * the one called. Ready events are ignored.
 */
package com.google.sdk_bmik;

import app.core.AdsController;
import app.core.FullAdsCallback;
import app.core.ShowCallback;

@SuppressWarnings("SpellCheckingInspection")
public final class SplashAdsListenerBridge extends FullAdsCallback {
    public final AdsController splashOwner;

    public SplashAdsListenerBridge(AdsController owner) {
        splashOwner = owner;
    }

    @Override
    public void onAdReady(int adsType) {
    }

    @Override
    public void onAdsShowFail(int adsType) {
        AdsController.Companion holder = AdsController.Companion;
        ShowCallback listener = splashOwner.getOnSplashAdsListener();
        if (listener != null) {
            listener.onAdsShowFail(adsType);
        }
    }

    @Override
    public void onAdsShowed(int typeAds) {
        // Only the showed event runs the base implementation before forwarding; a null listener
        // drops the event.
        super.onAdsShowed(typeAds);
        AdsController.Companion holder = AdsController.Companion;
        ShowCallback listener = splashOwner.getOnSplashAdsListener();
        if (listener != null) {
            listener.onAdsShowed(typeAds);
        }
    }

    @Override
    public void onAdsDismiss() {
        AdsController.Companion holder = AdsController.Companion;
        ShowCallback listener = splashOwner.getOnSplashAdsListener();
        if (listener != null) {
            listener.onAdsDismiss();
        }
    }
}
