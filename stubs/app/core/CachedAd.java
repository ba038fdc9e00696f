// Stand-in for an ad SDK's cacheable ad (the SDK is not identified and no registry here serves it).
package app.core;

public class CachedAd {
    /** Told when the ad has loaded. */
    public interface LoadCallback {
        void onAdLoaded();
    }

    /** An ad with a slot loads at once. */
    public void load(LoadCallback callback) {
        callback.onAdLoaded();
    }
}
