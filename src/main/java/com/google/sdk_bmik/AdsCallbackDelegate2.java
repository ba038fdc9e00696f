/*
 * Adapts AdsCallback2 load events onto an ActionAdsLoadCallback: a load failure becomes
 * onAdShowFail with a null first argument, and a load success becomes onAdShowed, each passing the
 * flag through unchanged.
 */
package com.google.sdk_bmik;

public final class AdsCallbackDelegate2 implements AdsCallback2 {
    public final ActionAdsLoadCallback target;

    public AdsCallbackDelegate2(ActionAdsLoadCallback actionAdsLoadCallback) {
        this.target = actionAdsLoadCallback;
    }

    @Override
    public void onAdsLoadFail(boolean z) {
        this.target.onAdShowFail(null, z);
    }

    @Override
    public void onAdsLoaded(boolean z) {
        this.target.onAdShowed(z);
    }
}
