// Stand-in for DivKit's player value stream (DivKit is not served here).
package app.core;

public final class ValueStream {
    private ValueStream() {
    }

    /** Receives the player's progress values and its subscription. */
    public interface PlayerListener {
        void onProgress(Object value);

        void onSubscribe(Subscription subscription);
    }

    /** A subscription to the stream; cancel ends it. */
    public interface Subscription {
        void cancel();
    }
}
