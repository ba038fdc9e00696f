/*
 * Applies a connectivity change on the main thread: it stores the new connected flag on the
 * monitor and notifies the monitor's listener only when the value differs from the one stored
 * before.
 */
package app.core;

import com.bumptech.glide.util.Util;

public final class ConnectivityUpdate implements Runnable {
    public final NetworkState.NetworkMonitor.NetworkCallbackImpl callback;
    public final boolean connected;

    public ConnectivityUpdate(
            NetworkState.NetworkMonitor.NetworkCallbackImpl callback, boolean connected) {
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public void run() {
        // Throws if run off the main thread, so this runnable must be posted there.
        Util.assertMainThread();
        NetworkState.NetworkMonitor monitor = callback.monitor;
        boolean wasConnected = monitor.isConnected;
        monitor.isConnected = connected;
        if (wasConnected != connected) {
            monitor.listener.onConnectivityChanged(connected);
        }
    }
}
