/*
 * Extends the tracked-ads listener so that, after the base class handles a show failure or a shown
 * ad, the same outcome is forwarded to an AdsCallback2 through AdsCallbackHelper. A failure goes
 * out as notifyFailed and a success as notifyCompleted, and in both cases the base call runs
 * first.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

/**
 * Overrides onAdShowFail/onAdShowed of TrackedAds to also notify the AdsCallback.
 */
public final class ActionAdsLoadCallback extends TrackedAds {
    public final AdsCallback2 callback;
    /**
     * True while the banner this callback reports on is still waiting to be shown.
     */
    public boolean loading;

    public ActionAdsLoadCallback(
            String platform,
            AdsCallback2 callback,
            ActionAdsName actionName,
            String adUnitId,
            AdsScriptName scriptName) {
        super(platform, actionName, adUnitId, scriptName);
        this.callback = callback;
    }

    @Override
    public void onAdShowFail(LoadAdError loadAdError, boolean isRemove) {
        // Base tracking runs before the callback is told, so anything the callback starts already
        // sees the failure recorded.
        super.onAdShowFail(loadAdError, isRemove);
        AdsCallbackHelper.notifyFailed(callback, false, 1, null);
    }

    @Override
    public void onAdShowed(boolean isLoadSuccess) {
        super.onAdShowed(isLoadSuccess);
        AdsCallbackHelper.notifyCompleted(callback, false, 1, null);
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }
}
