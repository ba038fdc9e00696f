package app.core;

/**
 * Written for the copies: stands in for an ad SDK's no-op ad event callbacks (the SDK is not identified and no registry here serves it).
 */
public final class NoOpCallbacks implements AdEventListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
    }
}
