/*
 * Wraps an optional AdsCallback and forwards dismiss and completion events to it; a null delegate
 * makes both calls do nothing.
 */
package com.google.sdk_bmik;

public final class ForwardingAdsListener implements AdsCallback {
    public final AdsCallback $delegate;

    public ForwardingAdsListener(AdsCallback adsCallback) {
        this.$delegate = adsCallback;
    }

    @Override // com.google.sdk_bmik.AdsCallback
    public void onDismiss() {
        AdsCallback adsCallback = this.$delegate;
        // The delegate is checked on every call, so constructing the wrapper with null is allowed.
        if (adsCallback != null) {
            adsCallback.onDismiss();
        }
    }

    @Override // com.google.sdk_bmik.AdsCallback
    public void onComplete(boolean z) {
        AdsCallback adsCallback = this.$delegate;
        if (adsCallback != null) {
            adsCallback.onComplete(z);
        }
    }
}
