package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Fires once the countdown without a tick delay has run its full interval: the task stops, the
 * interval is reported as complete and the clock is reset.
 */
public final class CountdownAction extends Lambda<Unit> implements Function0<Unit> {
  public final CountdownTimer timer;
  public final long interval;

  public CountdownAction(CountdownTimer timer, long interval) {
    super(0);
    this.timer = timer;
    this.interval = interval;
  }

  @Override
  public final Unit invoke() {
      timer.cancelTask();
      timer.onComplete.invoke(interval);
      timer.resetClock();
      return Unit.INSTANCE;
  }
}
