package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * Ends a countdown that ticks every delay: a tick still owed is reported with the full interval,
 * then the task stops, the interval is reported as complete and the clock is reset.
 */
public final class RepeatFinishAction extends Lambda<Unit> implements Function0<Unit> {
  public final LongRef remains;
  public final CountdownTimer timer;
  public final long interval;

  public RepeatFinishAction(LongRef remains, CountdownTimer timer, long interval) {
    super(0);
    this.remains = remains;
    this.timer = timer;
    this.interval = interval;
  }

  @Override
  public final Unit invoke() {
      if (remains.element > 0L) {
          timer.onTick.invoke(interval);
      }
      timer.cancelTask();
      timer.onComplete.invoke(interval);
      timer.resetClock();
      return Unit.INSTANCE;
  }
}
