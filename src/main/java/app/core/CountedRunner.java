package app.core;

/**
 * Thread-safe callback runner with an internal counter.
 * <p/>
 * Callback will be called when a decrement brings the counter to zero or below.
 */
public final class CountedRunner {

    public int count = 0;
    public Runnable callback;

    public final synchronized void increment() {
        count++;
    }

    public final synchronized void decrement() {
        // Runs the callback on every decrement that leaves count at zero or below, not just the
        // first.
        if (--count <= 0 && callback != null) {
            callback.run();
        }
    }
}
