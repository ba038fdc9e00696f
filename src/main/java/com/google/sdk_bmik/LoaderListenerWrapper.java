/*
 * Tracking listener that also reports to an optional LoadCallback: a shown ad is reported as
 * onAdsLoaded and a failed show as onAdsLoadFail.
 */
package com.google.sdk_bmik;

import app.core.LoadCallback;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

public final class LoaderListenerWrapper extends TrackedAds {
    public final LoadCallback listener;

    public LoaderListenerWrapper(String loadingScreen, LoadCallback listener2, ActionAdsName actionAdsName, String formatAds, AdsScriptName scriptAdsName) {
        super(loadingScreen, actionAdsName, formatAds, scriptAdsName);
        this.listener = listener2;
    }

    @Override
    public void onAdShowed(boolean isClicked) {
        // The base class does its own handling first, and only then is the wrapped callback told.
        // A null callback skips only that second step.
        super.onAdShowed(isClicked);
        LoadCallback loadCallback = this.listener;
        if (loadCallback != null) {
            loadCallback.onAdsLoaded();
        }
    }

    @Override
    public void onAdShowFail(LoadAdError ad, boolean isClicked) {
        super.onAdShowFail(ad, isClicked);
        LoadCallback loadCallback = this.listener;
        if (loadCallback != null) {
            loadCallback.onAdsLoadFail();
        }
    }
}
