package com.google.sdk_bmik;

import app.core.LoadCallback;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

/**
 * Extends the TrackedAds logging so that, after a show or show-fail event is logged, it is also
 * reported to an optional LoadCallback as loaded or load-failed.
 */
public final class BannerLoadListenerAds extends TrackedAds {
    public final LoadCallback listener;

    public BannerLoadListenerAds(String trackingScreen, LoadCallback listener,
                                 ActionAdsName actionAdsName, String adsName, AdsScriptName scriptName) {
        super(trackingScreen, actionAdsName, adsName, scriptName);
        this.listener = listener;
    }

    @Override
    public void onAdShowed(boolean instantAds) {
        // super runs first, so the SHOWED event is logged before the listener hears of it. A null
        // listener only skips the forwarding.
        super.onAdShowed(instantAds);
        LoadCallback loadCallback = this.listener;
        if (loadCallback != null) {
            loadCallback.onAdsLoaded();
        }
    }

    @Override
    public void onAdShowFail(LoadAdError adError, boolean instantAds) {
        // A show failure reaches the listener as a load failure; adError is not passed on.
        super.onAdShowFail(adError, instantAds);
        LoadCallback loadCallback = this.listener;
        if (loadCallback != null) {
            loadCallback.onAdsLoadFail();
        }
    }
}
