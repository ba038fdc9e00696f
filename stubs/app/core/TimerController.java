// Stand-in for DivKit's timer callbacks (DivKit is not served here).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks of a countdown timer; each receives the elapsed milliseconds.
 */
public final class TimerController {
    private TimerController() {
    }

    public interface ResumeCallback extends Function1<Long, Unit> {
    }

    public interface StartCallback extends Function1<Long, Unit> {
    }

    public interface CompleteCallback extends Function1<Long, Unit> {
    }

    public interface TickCallback extends Function1<Long, Unit> {
    }
}
