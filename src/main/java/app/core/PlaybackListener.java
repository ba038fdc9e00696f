package app.core;

/**
 * The playback events DispatchingCallback (kinds 2 to 7) sends to a listener of the bundled
 * player copy.
 */
public interface PlaybackListener {
    void onStateUpdated();

    void onItemChanged();

    void onTracksUpdated();

    void onLoadingUpdated();

    void onLoadingStateChanged();

    void onPlayStateChanged();

    void onPlaybackUpdated();

    void onPlaybackStateChanged();
}
