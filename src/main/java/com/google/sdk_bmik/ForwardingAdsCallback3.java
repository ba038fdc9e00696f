/*
 * Callback wrapper that passes only load successes, with their flag, to an optional delegate. Load
 * failures are ignored and never reach the delegate.
 */
package com.google.sdk_bmik;

public final class ForwardingAdsCallback3 implements AdsCallback2 {
    public final AdsCallback2 delegate;

    public ForwardingAdsCallback3(AdsCallback2 adsCallback2) {
        this.delegate = adsCallback2;
    }

    @Override
    public void onAdsLoadFail(boolean loaded) {
    }

    @Override
    public void onAdsLoaded(boolean loaded) {
        AdsCallback2 delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdsLoaded(loaded);
        }
    }
}
