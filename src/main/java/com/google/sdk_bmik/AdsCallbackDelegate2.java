package com.google.sdk_bmik;

/**
 * Adapts AdsCallback2 to ActionAdsLoadCallback. Failures are forwarded with a null first argument.
 */
public final class AdsCallbackDelegate2 implements AdsCallback2 {
    public final ActionAdsLoadCallback target;

    public AdsCallbackDelegate2(ActionAdsLoadCallback actionAdsLoadCallback) {
        this.target = actionAdsLoadCallback;
    }

    @Override
    public void onLoadFailed(boolean z) {
        this.target.handleLoadFailed(null, z);
    }

    @Override
    public void onLoaded(boolean z) {
        this.target.handleLoaded(z);
    }
}
