package app.core;

import androidx.annotation.Nullable;

/**
 * Callback contract for ad load and close events, with a shared NO_OP instance.
 */
public interface AdEventListener {
    NoOpCallbacks NO_OP = new NoOpCallbacks();

    void onAdLoaded();

    @Nullable
    void onAdClosed();
}
