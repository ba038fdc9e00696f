/*
 * AdsEventCallback adapter that forwards click, close and impression events, with their flag, to
 * an ActionAdsLoadCallback.
 */
package com.google.sdk_bmik;

public final class DelegatingAdsCallback2 extends AdsEventCallback {

    public final ActionAdsLoadCallback delegate;

    public DelegatingAdsCallback2(ActionAdsLoadCallback actionAdsLoadCallback) {
        this.delegate = actionAdsLoadCallback;
    }

    @Override
    public final void onAdClicked(boolean value) {
        this.delegate.onAdClicked(value);
    }

    @Override
    public final void onAdClosed(boolean value) {
        this.delegate.onAdClosed(value);
    }

    @Override
    public final void onAdImpression(boolean value) {
        this.delegate.onAdImpression(value);
    }

    /**
     * Open events are not forwarded. getClass throws only if the delegate is null.
     */
    @Override
    public final void onAdOpened(boolean value) {
        this.delegate.getClass();
    }
}
