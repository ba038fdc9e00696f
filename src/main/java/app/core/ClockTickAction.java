/*
 * A no-argument Kotlin lambda that stamps the owner's TickHolder with the current uptime in
 * milliseconds; when findTickHolder returns null it does nothing, and it always returns Unit.
 */
package app.core;

import android.os.SystemClock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClockTickAction extends Lambda implements Function0 {
    public final ClockOwner owner;

    public ClockTickAction(ClockOwner clockOwner) {
        super(0);
        this.owner = clockOwner;
    }

    @Override
    public final Object invoke() {
        TickHolder tickHolder = ClockOwner.findTickHolder(this.owner);
        if (tickHolder != null) {
            tickHolder.lastTickMillis = SystemClock.uptimeMillis();
        }
        return Unit.INSTANCE;
    }
}
