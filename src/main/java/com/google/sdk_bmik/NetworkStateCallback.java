/*
 * Network callback that keeps the shared AppContextHolder's connected flag up to date and passes
 * each event on to the holder's registered callbacks. Gaining a network also asks AdsController to
 * check for a remote-config update.
 */
package com.google.sdk_bmik;

import android.net.ConnectivityManager;
import android.net.Network;

import app.core.AdsController;
import app.core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final AppContextHolder remoteConfig;

    public NetworkStateCallback(AppContextHolder remoteConfig) {
        super();
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        AppContextHolder appContextHolder = this.remoteConfig;
        // The flag is set before forwarding, so callbacks that read it already see the new state.
        appContextHolder.connected = true;
        for (ConnectivityManager.NetworkCallback callback : appContextHolder.callbacks) {
            callback.onAvailable(network);
        }
        // Passes 300000 ms, which is five minutes, as the time value for the remote-config check.
        AdsController.getInstance().checkUpdateRemoteConfig(this.remoteConfig, 300000L);
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        AppContextHolder appContextHolder = this.remoteConfig;
        appContextHolder.connected = false;
        // Unlike onAvailable, losing a network triggers no remote-config check.
        for (ConnectivityManager.NetworkCallback callback : appContextHolder.callbacks) {
            callback.onLost(network);
        }
    }
}
