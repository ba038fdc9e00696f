/*
 * Adapts a LoaderListenerWrapper to the AdsEventCallback type by passing click, close and
 * impression events straight through with their boolean flag.
 */
package com.google.sdk_bmik;

public final class DelegatingBaseCallback extends AdsEventCallback {
    public final LoaderListenerWrapper $delegate;

    public DelegatingBaseCallback(LoaderListenerWrapper loaderListenerWrapper) {
        this.$delegate = loaderListenerWrapper;
    }

    @Override // com.google.sdk_bmik.AdsEventCallback
    public void onAdClicked(boolean z) {
        this.$delegate.onAdClicked(z);
    }

    @Override // com.google.sdk_bmik.AdsEventCallback
    public void onAdClosed(boolean z) {
        this.$delegate.onAdClosed(z);
    }

    @Override // com.google.sdk_bmik.AdsEventCallback
    public void onAdImpression(boolean z) {
        this.$delegate.onAdImpression(z);
    }

    @Override // com.google.sdk_bmik.AdsEventCallback
    public void onAdOpened(boolean z) {
        // The opened event is not passed on; getClass only dereferences the delegate, which throws
        // if it is null.
        this.$delegate.getClass();
    }
}
