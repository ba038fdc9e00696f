/*
 * Adapts AdsCallback2 load results for two receivers. The tracking event gets the show-style call
 * with the same flag, and the optional LoadCallback gets the flag-free load call. Tracking always
 * runs first, and a null loadCallback is skipped.
 */
package com.google.sdk_bmik;

import app.core.LoadCallback;

public final class LoadCallbackWrapper implements AdsCallback2 {
    public final AdsTrackingEvent trackingEvent;
    public final LoadCallback loadCallback;

    public LoadCallbackWrapper(AdsTrackingEvent adsTrackingEvent, LoadCallback loadCallback) {
        this.trackingEvent = adsTrackingEvent;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdsLoadFail(boolean z) {
        // Tracked with a null error, since this callback carries no error object.
        this.trackingEvent.onAdShowFail(null, z);
        LoadCallback loadCallback = this.loadCallback;
        if (loadCallback != null) {
            loadCallback.onAdsLoadFail();
        }
    }

    @Override
    public final void onAdsLoaded(boolean z) {
        this.trackingEvent.onAdShowed(z);
        LoadCallback loadCallback = this.loadCallback;
        if (loadCallback != null) {
            loadCallback.onAdsLoaded();
        }
    }
}
