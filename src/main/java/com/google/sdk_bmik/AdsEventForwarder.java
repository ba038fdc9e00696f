/*
 * Adapts an AdsCallback3 to a ShowCallback by forwarding dismiss, show-failure and shown events
 * unchanged, including the integer code that comes with each show event. The wrapped listener must
 * not be null, because every call uses it directly.
 */
package com.google.sdk_bmik;

import app.core.ShowCallback;

public final class AdsEventForwarder implements AdsCallback3 {
    public final ShowCallback listener;

    public AdsEventForwarder(ShowCallback showCallback) {
        this.listener = showCallback;
    }

    @Override // app.core.AdsShowListener
    public void onAdsDismiss() {
        this.listener.onAdsDismiss();
    }

    @Override // app.core.AdsShowListener
    public void onAdsShowFail(int i) {
        this.listener.onAdsShowFail(i);
    }

    @Override // app.core.AdsShowListener
    public void onAdsShowed(int i) {
        this.listener.onAdsShowed(i);
    }
}
