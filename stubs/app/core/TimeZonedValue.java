// Stand-in for DivKit's datetime value (DivKit is not served here).
package app.core;

import java.util.TimeZone;

/** A point in time in milliseconds and the time zone it is read in. */
public final class TimeZonedValue {
    public final long time;
    public final TimeZone timeZone;

    public TimeZonedValue(long time, TimeZone timeZone) {
        this.time = time;
        this.timeZone = timeZone;
    }
}
