/*
 * Adapts a Kotlin no-argument callback to a TimerTask so CountdownTimer can schedule it; each run
 * invokes the callback on the Timer's thread.
 */
package app.core;

import java.util.TimerTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackTask extends TimerTask {
    public final Function0<Unit> callback;

    public CallbackTask(Function0<Unit> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke();
    }
}
