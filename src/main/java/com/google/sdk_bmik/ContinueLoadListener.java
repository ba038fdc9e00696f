/*
 * Load callback that chains banner loads. On failure it asks AdMobBannerAds to try the next entry
 * from the shared pendingIterator, passing the same arguments. On success it reports success to
 * adsListener, if one was given.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import java.util.Iterator;

public final class ContinueLoadListener implements AdsCallback2 {
    public final AdMobBannerAds bannerAds;
    public final Iterator pendingIterator;
    public final Activity activity;
    public final String screen;
    public final String trackingScreen;
    public final AdsCallback2 adsListener;
    public final AdsEventCallback callback;

    public ContinueLoadListener(AdMobBannerAds bannerAds, Iterator pendingIterator, Activity activity, String screen,
                                String trackingScreen, AdsCallback2 adsListener, AdsEventCallback callback) {
        this.bannerAds = bannerAds;
        this.pendingIterator = pendingIterator;
        this.activity = activity;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
        this.adsListener = adsListener;
        this.callback = callback;
    }

    @Override
    public void onAdsLoadFail(boolean isReward) {
        // The same iterator is passed on, so each failure moves to a later entry rather than
        // retrying the current one.
        this.bannerAds.loadSequentially(this.pendingIterator, this.activity, this.screen, this.trackingScreen,
                this.adsListener, this.callback);
    }

    @Override
    public void onAdsLoaded(boolean isShowSuccess) {
        AdsCallback2 it = this.adsListener;
        if (it != null) {
            AdsCallbackHelper.onAdsSucceeded(it, false, 1, null);
        }
    }
}
