/*
 * Dagger-style factory for the datatransport Clock: each get builds a new WallTimeClock, and
 * Holder keeps one shared factory created when Holder is first used.
 */
package app.core;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

public final class ClockSourceProvider implements Factory<Clock> {

    public static final class Holder {
        public static final ClockSourceProvider INSTANCE = new ClockSourceProvider();
    }

    @Override
    public Clock get() {
        return new WallTimeClock();
    }
}
