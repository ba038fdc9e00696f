/*
 * TrackedAds subclass that, after the base tracking runs, relays the banner result to a
 * LoadCallback and updates two views: an optional loader view and the banner container. On failure
 * it reports onAdsLoadFail and hides both views; on success it reports onAdsLoaded and hides only
 * the loader, leaving the container visible.
 */
package com.google.sdk_bmik;

import android.view.View;
import android.view.ViewGroup;

import app.core.LoadCallback;
import kotlin.ResultKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

public final class BannerLoadCallback2 extends TrackedAds {
    public final LoadCallback $loadCallback;
    public final View $adLoader;
    public final ViewGroup $bannerAdContainer;

    public BannerLoadCallback2(String trackingKey, LoadCallback adsLoadCallback3, View view, ViewGroup viewGroup, ActionAdsName actionAdsName, String trackingValue, AdsScriptName adsScriptName) {
        super(trackingKey, actionAdsName, trackingValue, adsScriptName);
        this.$loadCallback = adsLoadCallback3;
        this.$adLoader = view;
        this.$bannerAdContainer = viewGroup;
    }

    @Override
    public void onAdShowFail(LoadAdError loadAdError, boolean flag) {
        // The base handler runs first so its tracking is done before the load callback and view
        // changes.
        super.onAdShowFail(loadAdError, flag);
        this.$loadCallback.onAdsLoadFail();
        View view = this.$adLoader;
        ViewGroup viewGroup = this.$bannerAdContainer;
        try {
            if (view != null) {
                // 8 is View.GONE, which removes the view from layout as well as hiding it; the
                // loader may be null and is skipped then.
                view.setVisibility(8);
            }
            // The container has no null check; if it is null the exception is caught below and
            // wrapped by createFailure, and the fail callback has already been sent.
            viewGroup.setVisibility(8);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    @Override
    public void onAdShowed(boolean flag) {
        super.onAdShowed(flag);
        this.$loadCallback.onAdsLoaded();
        View view = this.$adLoader;
        if (view != null) {
            // Only the loader is hidden here, leaving the container visible.
            view.setVisibility(8);
        }
    }
}
