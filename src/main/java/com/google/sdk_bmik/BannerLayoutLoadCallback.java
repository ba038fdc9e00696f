package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

import app.core.LoadCallback;

import com.meltato.android.sdk.model.dto.AdsLayoutType;

/**
 * Connects an ad load result to showing a custom banner. A successful load hands every stored
 * argument to the loader's banner holder so it can render into the container. A failed load only
 * tells the listener.
 */
public final class BannerLayoutLoadCallback implements AdsCallback2 {
    public final LoadCallback adsLoadListener;
    public final NativeAdsLoader loader;
    public final Activity activity;
    public final ViewGroup container;
    public final String adsId;
    public final String adsName;
    public final AdsLayoutType layoutType;
    /**
     * The callback is passed on to showCustomAds so that later ad events reach the caller.
     */
    public final ForwardingAdCallback callback;

    public BannerLayoutLoadCallback(LoadCallback adsLoadListener, NativeAdsLoader loader, Activity activity, ViewGroup container, String adsId, String adsName, AdsLayoutType layoutType, ForwardingAdCallback callback) {
        this.adsLoadListener = adsLoadListener;
        this.loader = loader;
        this.activity = activity;
        this.container = container;
        this.adsId = adsId;
        this.adsName = adsName;
        this.layoutType = layoutType;
        this.callback = callback;
    }

    @Override
    public void onAdsLoaded(boolean showAds) {
        // showAds is forwarded unchanged, so the holder decides whether anything is actually
        // displayed.
        this.loader.getBannerAdsHolder().showCustomAds(this.activity, this.container, this.adsId, this.adsName, showAds, this.layoutType, this.callback);
    }

    @Override
    public void onAdsLoadFail(boolean showAds) {
        // The showAds flag is ignored on failure, and the listener gets no details.
        this.adsLoadListener.onAdsLoadFail();
    }
}
