/*
 * Adapts an ActionAdsLoadCallback to the AdsCallback2 interface: a load failure becomes
 * onAdShowFail, a load success becomes onAdShowed, and the boolean flag is passed through
 * unchanged.
 */
package com.google.sdk_bmik;

public final class CallbackDelegate implements AdsCallback2 {
    public final ActionAdsLoadCallback $this_asAdsCallback;

    public CallbackDelegate(ActionAdsLoadCallback actionAdsLoadCallback) {
        this.$this_asAdsCallback = actionAdsLoadCallback;
    }

    @Override
    public void onAdsLoadFail(boolean flag) {
        // No LoadAdError is available on this path, so null is passed.
        this.$this_asAdsCallback.onAdShowFail(null, flag);
    }

    @Override
    public void onAdsLoaded(boolean flag) {
        this.$this_asAdsCallback.onAdShowed(flag);
    }
}
