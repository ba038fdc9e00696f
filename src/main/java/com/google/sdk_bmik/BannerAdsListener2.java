/*
 * Ties a banner's show outcome, as reported through TrackedAds, to a LoadCallback and to two
 * views. After the parent's handling, a show reports loaded and hides the loading view. A show
 * failure reports failure and hides both the loading view and the banner container.
 */
package com.google.sdk_bmik;

import android.view.View;
import android.view.ViewGroup;

import app.core.LoadCallback;
import kotlin.Unit;
import kotlin.ResultKt;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdsListener2 extends TrackedAds {
    /**
     * loadingView may be null. listener is called without a null check, so it must be non-null.
     */
    public BannerAdsListener2(String adId, LoadCallback listener, View loadingView, ViewGroup adView, ActionAdsName adsName, String placementName, AdsScriptName scriptName) {
        super(adId, adsName, placementName, scriptName);
        this.listener = listener;
        this.loadingView = loadingView;
        this.adView = adView;
    }


    @Override
    public void onAdShowed(boolean showOnBottom) {
        super.onAdShowed(showOnBottom);
        this.listener.onAdsLoaded();

        View loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onAdShowFail(LoadAdError adError, boolean hasRetried) {
        super.onAdShowFail(adError, hasRetried);
        this.listener.onAdsLoadFail();

        View loadingView = this.loadingView;
        View bannerContainer = this.adView;

        // A throw while hiding views goes to ResultKt.createFailure instead of escaping the callback. The listener
        // has already been told of the failure by then.
        try {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            // A null container throws here and is absorbed by the catch below, after the loading
            // view is already hidden.
            bannerContainer.setVisibility(View.GONE);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
    }

    public final LoadCallback listener;
    public final View loadingView;
    public final ViewGroup adView;
}
