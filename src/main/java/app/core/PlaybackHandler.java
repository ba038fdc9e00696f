package app.core;

import androidx.annotation.Nullable;

/**
 * Handler contract: the obtain methods return DefaultPlaybackHandler messages, and the send, post
 * and remove methods return booleans.
 */
public interface PlaybackHandler {

    /**
     * The payload may be null.
     */
    public DefaultPlaybackHandler.Message obtainMessage(int i, @Nullable MessagePayload object);

    DefaultPlaybackHandler.Message obtainEmptyMessage(int what);

    DefaultPlaybackHandler.Message obtainMessageWithIds(int what, int arg1, int arg2);

    DefaultPlaybackHandler.Message obtainMessageWithObject(int what, @Nullable Object object);

    boolean sendEmptyMessage(int what);

    boolean sendAtTime(long uptimeMs);

    boolean post(Runnable runnable);

    void removeAll();

    boolean removeMessageCallback(MessageCallback messageCallback);

    boolean isReleased();

    void release();

    public interface MessageCallback {}
}
