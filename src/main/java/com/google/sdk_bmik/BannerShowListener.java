/*
 * Connects a banner load result to its next step: a successful load asks the loader's banner
 * manager to show the banner in the given container, and a failed one reports a show failure.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

public final class BannerShowListener implements AdsCallback2 {
    public final ActionAdsLoadCallback loadCallback;
    public final BannerAdsLoader bannerAdsLoader;
    public final Activity activity;
    public final ViewGroup viewGroup;
    public final String adsTag;
    public final String screenName;
    public final AdsCallbackDelegate2 adsCallback;

    public BannerShowListener(ActionAdsLoadCallback loadCallback, BannerAdsLoader bannerAdsLoader, Activity activity, ViewGroup viewGroup, String adsTag, String screenName, AdsCallbackDelegate2 adsCallback) {
        this.loadCallback = loadCallback;
        this.bannerAdsLoader = bannerAdsLoader;
        this.activity = activity;
        this.viewGroup = viewGroup;
        this.adsTag = adsTag;
        this.screenName = screenName;
        this.adsCallback = adsCallback;
    }

    @Override
    public void onAdsLoadFail(boolean success) {
        // The flag is passed through as the second argument, with no ad object, to the load
        // callback's show-failure handler.
        this.loadCallback.onAdShowFail(null, success);
    }

    @Override
    public void onAdsLoaded(boolean success) {
        // The result flag and the caller's callback are handed on unchanged, so the banner manager
        // decides what to show.
        this.bannerAdsLoader.getBannerManager().showCustomBannerAds(this.activity, this.viewGroup, this.adsTag, this.screenName, success, this.adsCallback);
    }
}
