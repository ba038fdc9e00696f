package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.HandlerWrapper;

/**
 * Handler contract: the obtain methods return handler messages, and the send, post
 * and remove methods return booleans.
 */
public interface PlaybackHandler {

    /**
     * The payload may be null.
     */
    public HandlerWrapper.Message obtainMessage(int i, @Nullable Object object);

    HandlerWrapper.Message obtainEmptyMessage(int what);

    HandlerWrapper.Message obtainMessageWithIds(int what, int arg1, int arg2);

    HandlerWrapper.Message obtainMessageWithObject(int what, @Nullable Object object);

    boolean sendEmptyMessage(int what);

    boolean sendAtTime(long uptimeMs);

    boolean post(Runnable runnable);

    void removeAll();

    boolean removeMessageCallback(MessageCallback messageCallback);

    boolean isReleased();

    void release();

    public interface MessageCallback {}
}
