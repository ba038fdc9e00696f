/*
 * Records when an app start began and labels it by whether this is the first tracker made in the
 * process.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppStartTracker {
    public final long startTimeMs;
    public long lastEventMs;
    public final AtomicBoolean reported;
    public final String startType;
    public final AtomicBoolean tracked;

    public static final AtomicBoolean coldStartPending = new AtomicBoolean(true);
    public static final AtomicBoolean warmStartPending = new AtomicBoolean(true);

    public AppStartTracker(long startTimeMs) {
        this.startTimeMs = startTimeMs;
        // -1 marks that no event time has been set since construction.
        this.lastEventMs = -1L;
        this.reported = new AtomicBoolean(false);
        // compareAndSet succeeds only once per process, so the first tracker gets "Cold" and every
        // later one gets "Cool", even when trackers are made on different threads.
        this.startType = coldStartPending.compareAndSet(true, false) ? "Cold" : "Cool";
        this.tracked = new AtomicBoolean(true);
    }
}
