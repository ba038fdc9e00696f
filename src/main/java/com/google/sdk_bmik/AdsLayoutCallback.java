/*
 * Connects a load result to either showing a layout ad or reporting failure. The constructor
 * stores everything the later show call needs. On success, the stored activity, container, ids,
 * layout type and forwarding callback go to the loader's max-ads holder. On failure, only the
 * LoadCallback is told.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

import app.core.LoadCallback;

import com.meltato.android.sdk.model.dto.AdsLayoutType;

public final class AdsLayoutCallback implements AdsCallback2 {
    public final LoadCallback listener;
    public final NativeAdsLoader adController;
    public final Activity activity;
    public final ViewGroup container;
    public final String adId;
    public final String adUnitName;
    public final AdsLayoutType layoutType;
    public final ForwardingAdCallback layoutCallback;

    public AdsLayoutCallback(LoadCallback listener, NativeAdsLoader controller, Activity activity, ViewGroup containerView, String adId, String adUnitName, AdsLayoutType layoutType, ForwardingAdCallback layoutCallback) {
        this.listener = listener;
        this.adController = controller;
        this.activity = activity;
        this.container = containerView;
        this.adId = adId;
        this.adUnitName = adUnitName;
        this.layoutType = layoutType;
        this.layoutCallback = layoutCallback;
    }

    /**
     * The isMax flag from the load result is passed unchanged to showAds along with the stored
     * values.
     */
    @Override
    public void onAdsLoaded(boolean isMax) {
        this.adController.getMaxAdsHolder().showAds(this.activity, this.container, this.adId, this.adUnitName, isMax, this.layoutType, this.layoutCallback);
    }

    /**
     * The isMax flag is dropped here, so the listener only learns that loading failed, with no
     * further detail.
     */
    @Override
    public void onAdsLoadFail(boolean isMax) {
        this.listener.onAdsLoadFail();
    }
}
