/*
 * Keeps TrackedAds' own handling and then reports the outcome to a VisibilityAdsListener: a shown
 * ad becomes onAdsLoaded and a show failure becomes onAdsLoadFail.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

public final class AdsLoadCallback2 extends TrackedAds {
    public final VisibilityAdsListener listener;

    public AdsLoadCallback2(String adId, VisibilityAdsListener listener, ActionAdsName actionName, String screenName, AdsScriptName scriptName) {
        super(adId, actionName, screenName, scriptName);
        this.listener = listener;
    }

    @Override
    public void onAdShowed(boolean isPreload) {
        // The base handling runs before the listener hears of the event, and listener is
        // dereferenced without a null check.
        super.onAdShowed(isPreload);
        this.listener.onAdsLoaded();
    }

    @Override
    public void onAdShowFail(LoadAdError loadAdError, boolean isPreload) {
        super.onAdShowFail(loadAdError, isPreload);
        this.listener.onAdsLoadFail();
    }
}
