package app.core;

import android.content.Intent;

/**
 * Receives the intents an {@link IntentForwardReceiver} forwards.
 */
public interface IntentListener {
    void onIntent(Intent intent);
}
