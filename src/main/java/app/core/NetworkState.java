/*
 * Groups a monitor, which holds the last connected state and the Glide listener to notify, with a
 * callback wrapper.
 */
package app.core;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * Connectivity as last reported to a listener, updated from a network callback.
 */
public final class NetworkState {

    public static final class NetworkMonitor {
        public boolean isConnected;
        public final ConnectivityMonitor.ConnectivityListener listener;

        public NetworkMonitor(ConnectivityMonitor.ConnectivityListener listener) {
            this.listener = listener;
        }

        public static final class NetworkCallbackImpl {
            /**
             * The callback reaches isConnected and the listener only through this monitor.
             */
            public final NetworkMonitor monitor;

            public NetworkCallbackImpl(NetworkMonitor monitor) {
                this.monitor = monitor;
            }
        }
    }
}
