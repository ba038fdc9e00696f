/*
 * Handles a banner load result. A failure hides the loading view and the container, logs an error
 * and runs onFailure. A success hides only the loading view and tells the optional listener.
 * hasRetried is ignored in both.
 */
package com.google.sdk_bmik;

import android.view.View;
import android.view.ViewGroup;

import app.core.LoadCallback;
import kotlin.jvm.functions.Function0;

public final class BannerLoadCallback implements AdsCallback2 {
    public BannerLoadCallback(View loadingView, ViewGroup adView, Function0 onFailure, LoadCallback listener) {
        this.loadingView = loadingView;
        this.adView = adView;
        this.onFailure = onFailure;
        this.listener = listener;
    }


    @Override
    public void onAdsLoadFail(boolean hasRetried) {
        View loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        // adView and onFailure are used without null checks. On failure the listener is not told;
        // only onFailure runs.
        adView.setVisibility(View.GONE);

        AdsLogger.logError("CoreController_ onAdBannerFailed");
        onFailure.invoke();
    }


    @Override
    public void onAdsLoaded(boolean hasRetried) {
        View loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        LoadCallback listener = this.listener;
        if (listener != null) {
            listener.onAdsLoaded();
        }
    }

    public final View loadingView;
    public final ViewGroup adView;
    public final Function0 onFailure;
    public final LoadCallback listener;
}
