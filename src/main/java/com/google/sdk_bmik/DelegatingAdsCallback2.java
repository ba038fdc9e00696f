package com.google.sdk_bmik;

public final class DelegatingAdsCallback2 extends AdsEventCallback {

    public final ActionAdsLoadCallback delegate;

    public DelegatingAdsCallback2(ActionAdsLoadCallback actionAdsLoadCallback) {
        this.delegate = actionAdsLoadCallback;
    }

    @Override
    public final void onClicked(boolean value) {
        // Each forwarded flag passes through unchanged.
        this.delegate.onClicked(value);
    }

    @Override
    public final void onClosed(boolean value) {
        this.delegate.onClosed(value);
    }

    @Override
    public final void onImpression(boolean value) {
        this.delegate.onImpression(value);
    }

    @Override
    public final void onOpened(boolean value) {
        // Opened events are not forwarded. getClass only dereferences delegate and throws
        // NullPointerException if it is null.
        this.delegate.getClass();
    }
}
