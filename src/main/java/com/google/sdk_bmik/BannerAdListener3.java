/*
 * Listens for the show result of a banner ad, forwards it to an optional LoadCallback, and hides
 * views depending on the outcome.
 */
package com.google.sdk_bmik;

import android.view.View;
import android.view.ViewGroup;

import kotlin.ResultKt;
import app.core.LoadCallback;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener3 extends TrackedAds {
    public final LoadCallback loadCallback;
    public final View adView;
    public final ViewGroup adContainer;

    public BannerAdListener3(String adsName, LoadCallback callback, View adView, ViewGroup container,
                             ActionAdsName actionName, String adsId, AdsScriptName scriptName) {
        super(adsName, actionName, adsId, scriptName);
        this.loadCallback = callback;
        this.adView = adView;
        this.adContainer = container;
    }

    @Override
    public void onAdShowFail(LoadAdError error, boolean isFullscreenAd) {
        super.onAdShowFail(error, isFullscreenAd);
        if (this.loadCallback != null) {
            this.loadCallback.onAdsLoadFail();
        }
        View view = this.adView;
        ViewGroup container = this.adContainer;
        try {
            if (view != null) {
                // Visibility 8 is View.GONE, so the hidden views also give up their layout space.
                view.setVisibility(8);
            }
            // The container is used without a null check; any exception here is caught and its
            // failure result discarded.
            container.setVisibility(8);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public void onAdShowed(boolean isFullscreenAd) {
        // On success the callback hears onAdsLoaded and adView is set to GONE; the container keeps
        // its current visibility.
        super.onAdShowed(isFullscreenAd);
        if (this.loadCallback != null) {
            this.loadCallback.onAdsLoaded();
        }
        if (this.adView != null) {
            this.adView.setVisibility(8);
        }
    }
}
