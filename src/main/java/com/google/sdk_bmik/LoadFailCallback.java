/*
 * Adapts AdsCallback2 to a LoadCallback by forwarding only load failures and dropping the boolean
 * flag. Successful loads are ignored, and a null LoadCallback silences both.
 */
package com.google.sdk_bmik;

import app.core.LoadCallback;

public final class LoadFailCallback implements AdsCallback2 {
    public final LoadCallback loadCallback;

    public LoadFailCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdsLoadFail(boolean loaded) {
        LoadCallback callback = this.loadCallback;
        if (callback != null) {
            callback.onAdsLoadFail();
        }
    }

    @Override
    public void onAdsLoaded(boolean loaded) {
    }
}
