package com.google.sdk_bmik;

/**
 * Forwards clicked, closed and impression events to the wrapped listener.
 */
public final class DelegatingBaseCallback extends AdsEventCallback {
    public final LoaderListenerWrapper $delegate;

    public DelegatingBaseCallback(LoaderListenerWrapper loaderListenerWrapper) {
        this.$delegate = loaderListenerWrapper;
    }

    @Override // com.google.sdk_bmik.AdsEventCallback
    public void onClicked(boolean z) {
        this.$delegate.onClicked(z);
    }

    @Override // com.google.sdk_bmik.AdsEventCallback
    public void onClosed(boolean z) {
        this.$delegate.onClosed(z);
    }

    @Override // com.google.sdk_bmik.AdsEventCallback
    public void onImpression(boolean z) {
        this.$delegate.onImpression(z);
    }

    @Override // com.google.sdk_bmik.AdsEventCallback
    public void onOpened(boolean z) {
        // Opened events are not forwarded; getClass only throws if the delegate is null.
        this.$delegate.getClass();
    }
}
