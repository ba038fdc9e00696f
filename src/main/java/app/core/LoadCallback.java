package app.core;

/**
 * The app's callback for a banner or native ad load: loaded or failed. Both are optional.
 */
public abstract class LoadCallback {
    public void onAdsLoaded() {
    }

    public void onAdsLoadFail() {
    }
}
