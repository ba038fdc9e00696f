/*
 * Load callback that forwards success and failure to an optional wrapped callback, checking for
 * null before each call.
 */
package com.google.sdk_bmik;

import app.core.LoadCallback;

public final class DelegatingLoadListener extends LoadCallback {
        public final LoadCallback $delegate;

        public DelegatingLoadListener(LoadCallback loadListener) {
            this.$delegate = loadListener;
        }

        @Override
        public void onAdsLoadFail() {
            LoadCallback loadCallback2 = this.$delegate;
            // A null delegate turns both events into no-ops instead of throwing.
            if (loadCallback2 != null) {
                loadCallback2.onAdsLoadFail();
            }
        }

        @Override
        public void onAdsLoaded() {
            LoadCallback loadCallback2 = this.$delegate;
            if (loadCallback2 != null) {
                loadCallback2.onAdsLoaded();
            }
        }
    }
