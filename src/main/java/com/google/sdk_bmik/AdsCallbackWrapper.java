/*
 * Wraps a FullAdsCallback as a ShowCallback. Each show result is passed to the delegate when there
 * is one, and then the AdsController's loading dialog is hidden, so the dialog closes on dismiss,
 * show failure or show alike. onAdReady only forwards the call and leaves the dialog as it is.
 */
package com.google.sdk_bmik;

import app.core.AdsController;
import app.core.FullAdsCallback;
import app.core.ShowCallback;

/**
 * Bọc FullAdsCallback để tự động hideLoadingDialog sau khi dismiss, show fail hoặc showed.
 */
public final class AdsCallbackWrapper implements ShowCallback {
    public final FullAdsCallback delegate;
    /**
     * Called with no null check in three of the four methods, so it must be non-null, while
     * delegate may be null.
     */
    public final AdsController finisher;

    public AdsCallbackWrapper(FullAdsCallback delegate, AdsController finisher) {
        this.delegate = delegate;
        this.finisher = finisher;
    }

    @Override
    public void onAdsDismiss() {
        if (delegate != null) {
            delegate.onAdsDismiss();
        }
        finisher.hideLoadingDialog();
    }

    @Override
    public void onAdsShowFail(int priority) {
        if (delegate != null) {
            delegate.onAdsShowFail(priority);
        }
        finisher.hideLoadingDialog();
    }

    @Override
    public void onAdsShowed(int priority) {
        if (delegate != null) {
            delegate.onAdsShowed(priority);
        }
        finisher.hideLoadingDialog();
    }

    @Override
    public void onAdReady(int p0) {
        if (delegate != null) {
            delegate.onAdReady(p0);
        }
    }
}
