/*
 * Callback interface for player state changes, with one method per event.
 */
package app.core;

public interface PlayerListener {
    void onBuffering();

    void onCompletion();

    void onError();

    void onPause();

    void onPlay();

    void onRelease();

    void onStop();
}
