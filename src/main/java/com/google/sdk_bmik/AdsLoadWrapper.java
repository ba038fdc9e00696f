/*
 * Passes load results to an optional inner LoadCallback. On failure only, it also sets the ad
 * container to View.GONE, so the layout collapses instead of keeping empty space. A successful
 * load leaves visibility untouched.
 */
package com.google.sdk_bmik;

import android.view.View;
import android.view.ViewGroup;

import app.core.LoadCallback;

/**
 * Decorator trên LoadCallback: khi load fail, ẩn adContainer.
 */
public final class AdsLoadWrapper extends LoadCallback {
    public final LoadCallback delegate;
    public final ViewGroup adContainer;

    public AdsLoadWrapper(LoadCallback delegate, ViewGroup adContainer) {
        this.delegate = delegate;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdsLoadFail() {
        if (delegate != null) {
            delegate.onAdsLoadFail();
        }
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdsLoaded() {
        if (delegate != null) {
            delegate.onAdsLoaded();
        }
    }
}
