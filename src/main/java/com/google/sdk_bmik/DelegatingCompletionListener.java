package com.google.sdk_bmik;

import app.core.ListenerHub;

/**
 * Routes both completion callbacks to the hub and always passes the wrapped listener along.
 */
public final class DelegatingCompletionListener implements AdsResultCallback {
    public final ListenerHub hub;
    public final AdsResultCallback listener;

    public DelegatingCompletionListener(ListenerHub hub, AdsResultCallback listener) {
        this.hub = hub;
        this.listener = listener;
    }

    @Override
    public void onCompleted() {
        ListenerHubCompanion companion = ListenerHub.Companion;
        this.hub.refreshAdvertising(this.listener);
    }

    @Override
    public void onCompletedWithCode(int errorCode) {
        ListenerHubCompanion companion = ListenerHub.Companion;
        this.hub.encodeAdvertisingId(errorCode, this.listener);
    }
}
