package app.core;

/**
 * A player's state at one moment, as DispatchingCallback's default kind reads it.
 */
public final class PlaybackSnapshot {
    public final int state;

    public PlaybackSnapshot(int state) {
        this.state = state;
    }
}
