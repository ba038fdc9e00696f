/*
 * Tracks elapsed time across start, pause and resume, and drives start, resume, tick and
 * completion callbacks through a java.util.Timer. start copies the default interval and delay into
 * the active fields and calls scheduleNext. scheduleNext picks a schedule based on which of delay
 * and interval are set, and schedule replaces the single CallbackTask. Elapsed time is the sum of
 * the time banked by pause in elapsedMillis and the running segment since startedAtMillis; -1 in
 * startedAtMillis marks the clock as not running. Misuse of start is passed to the optional
 * ErrorHandler, never thrown.
 */
package app.core;

import java.util.Timer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.LongRef;

public final class CountdownTimer {

    public final String timerName;

    public final Function1<Long, Unit> onResume;
    public final Function1<Long, Unit> onStart;
    public final Function1<Long, Unit> onComplete;
    public final Function1<Long, Unit> onTick;
    public final ErrorHandler errorHandler;

    /**
     * schedule arms tasks on this Timer only when it is non-null; otherwise the task is created
     * but never fires.
     */
    public Timer timer;
    /**
     * Raw state value that every branch first maps through EnumUtils.toZeroBased; the constructor
     * and resume set 1, and start sets 2.
     */
    public int state;

    /**
     * Copied into intervalMillis and delayMillis on each accepted start; a null default turns that
     * mode off.
     */
    public Long defaultInterval;
    public Long defaultDelay;

    /**
     * Active values read by scheduleNext: intervalMillis is the total span and delayMillis is the
     * tick period.
     */
    public Long intervalMillis;
    public Long delayMillis;

    public long startedAtMillis;
    /**
     * Holds the time of the last pause, or -1; scheduleNext uses it to tick at once if a whole
     * delay passed while paused.
     */
    public long pausedAtMillis;
    /**
     * Time banked from earlier running segments; pause adds to it and resetClock sets it to zero.
     */
    public long elapsedMillis;

    /**
     * At most one task is live, because schedule and cancelTask cancel the previous task before
     * replacing or clearing it.
     */
    public CallbackTask task;


    public CountdownTimer(
            String name,
            TimerController.ResumeCallback onResume,
            TimerController.StartCallback onStart,
            TimerController.CompleteCallback onComplete,
            TimerController.TickCallback onTick,
            ErrorHandler errorHandler
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.timerName = name;
        this.onResume = onResume;
        this.onStart = onStart;
        this.onComplete = onComplete;
        this.onTick = onTick;
        this.errorHandler = errorHandler;

        this.state = 1;

        this.startedAtMillis = -1L;
        this.pausedAtMillis = -1L;
    }


    /**
     * In case 0 of the zero-based state nothing happens. Otherwise the timer returns to state 1,
     * its task is cancelled, onResume receives the elapsed time, and the clock is reset. The
     * elapsed time is read before resetClock, so the callback sees the total rather than zero.
     */
    public final void resume() {
        switch (EnumUtils.toZeroBased(this.state)) {
            case 0: break;
            case 1:
            case 2: {
                this.state = 1;
                cancelTask();

                Long l = this.getElapsed();
                this.onResume.invoke(l);

                resetClock();
            }
        }
    }

    /**
     * A cancelled TimerTask cannot be scheduled again, so the reference is dropped; with no task,
     * only the field is cleared.
     */
    public final void cancelTask() {
        CallbackTask task = this.task;
        if (task != null) {
            task.cancel();
        }

        this.task = null;
    }

    /**
     * Reports elapsed time to onTick, capped at defaultInterval when one is set; with an interval
     * of 10000 and 12000 elapsed, it reports 10000.
     */
    public final void tickNow() {
        Long i = this.defaultInterval;
        Function1<Long, Unit> onTick = this.onTick;

        if (i != null) {
            long interval = i;
            long v = this.getElapsed();
            long elapsed = v > interval ? interval : v;
            onTick.invoke(elapsed);
        } else {
            onTick.invoke(this.getElapsed());
        }
    }

    /**
     * Adds the running segment to the banked time: a segment started 1500 ms ago plus 2000 banked
     * gives 3500. While the clock is not running, only the banked time counts.
     */
    public final long getElapsed() {
        return (this.startedAtMillis == -1L ? 0L : System.currentTimeMillis() - this.startedAtMillis)
                + this.elapsedMillis;
    }

    public final void resetClock() {
        this.startedAtMillis = -1L;
        this.pausedAtMillis = -1L;
        this.elapsedMillis = 0L;
    }

    /**
     * Chooses a schedule from the active delay and interval; with neither set, nothing is
     * scheduled. schedule restarts the running segment while the banked time carries over, so the
     * arithmetic below picks up where pause left off.
     */
    public final void scheduleNext() {
        Long delay = this.delayMillis;
        Long interval = this.intervalMillis;

        // After a pause longer than one delay, a tick is delivered immediately.
        if (delay != null && pausedAtMillis != -1L) {
            if (System.currentTimeMillis() - this.pausedAtMillis > delay) {
                this.tickNow();
            }
        }

        if (delay == null && interval != null) {
            long interval_t = interval;
            long elapsed = this.getElapsed();
            // Remaining time: an interval of 60000 with 45000 elapsed gives 15000, which is used
            // as both the first delay and the period.
            long when = interval_t - elapsed;

            if (when >= 0L) {
                schedule(when, when, new CountdownAction(this, interval_t));
            } else {
                this.onComplete.invoke(interval_t);
                this.resetClock();
            }
        } else if (delay != null && interval != null) {
            long delay_l = delay;
            long interval_t = interval;
            long elapsed = this.getElapsed();
            // Aligns the first tick with the next multiple of the period: a delay of 1000 with
            // 2500 elapsed gives 500.
            long firstDelay = delay_l - elapsed % delay_l;

            LongRef remains = new LongRef();
            // Ticks still due: an interval of 10000, a delay of 1000 and 2500 elapsed give 10 - 2
            // = 8. The count is held in a LongRef so that RepeatTickAction and RepeatFinishAction
            // share one counter.
            remains.element = interval_t / delay_l - this.getElapsed() / delay_l;

            RepeatFinishAction callback = new RepeatFinishAction(remains, this, interval_t);

            Function0<Unit> action = new RepeatTickAction(interval_t, this, remains, delay_l, callback);
            this.schedule(delay_l, firstDelay, action);
        } else if (delay != null && interval == null) {
            long diff = delay;
            long elapsed = this.getElapsed();
            long firstDelay = diff - elapsed % diff;
            // Delay only: repeats every delay with no end, aligned the same way as above.
            this.schedule(diff, firstDelay, new ClearCacheAction(this));
        }
    }

    /**
     * Banks the running segment and records the pause time only while running, so a second pause
     * leaves the clock unchanged; the task is cancelled in every case.
     */
    public final void pause() {
        if (startedAtMillis != -1L) {
            long diff = System.currentTimeMillis() - this.startedAtMillis;
            this.elapsedMillis = this.elapsedMillis + diff;
            this.pausedAtMillis = System.currentTimeMillis();
            this.startedAtMillis = -1L;
        }

        this.cancelTask();
    }

    public final void schedule(long period, long delay, Function0<Unit> callback) {

        CallbackTask currentTask = this.task;
        if (currentTask != null) {
            currentTask.cancel();
        }

        this.task = new CallbackTask(callback);

        this.startedAtMillis = System.currentTimeMillis();

        Timer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.scheduleAtFixedRate(this.task, delay, period);
        }
    }

    /**
     * Only case 0 of the zero-based state starts the timer; the other two cases report an error
     * and change nothing. onStart receives the elapsed time before scheduling, so it includes any
     * banked time.
     */
    public final void start() {
        switch (EnumUtils.toZeroBased(state)) {
            case 0: {
                cancelTask();

                this.intervalMillis = this.defaultInterval;
                this.delayMillis = this.defaultDelay;
                this.state = 2;

                Long l = this.getElapsed();
                this.onStart.invoke(l);

                this.scheduleNext();
                break;
            }

            case 1:
                reportError("The timer '" + this.timerName + "' already working!");
                break;

            case 2:
                reportError("The timer '" + this.timerName + "' paused!");
        }
    }

    /**
     * Wraps the message in an IllegalArgumentException for the handler without throwing; with no
     * handler, the message is dropped.
     */
    public final void reportError(String message) {
        ErrorHandler handler = this.errorHandler;
        if (handler != null)
            handler.handle(new IllegalArgumentException(message));
    }
}
