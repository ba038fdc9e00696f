package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * One tick of a countdown that ticks every delay: reports the tick and counts it off; once no
 * ticks remain, or the interval has run out, the finish action ends the countdown.
 */
public final class RepeatTickAction extends Lambda<Unit> implements Function0<Unit> {
  public final long interval;
  public final CountdownTimer timer;
  public final LongRef remains;
  public final long delay;
  public final RepeatFinishAction finish;

  public RepeatTickAction(long interval, CountdownTimer timer, LongRef remains, long delay, RepeatFinishAction finish) {
    super(0);
    this.interval = interval;
    this.timer = timer;
    this.remains = remains;
    this.delay = delay;
    this.finish = finish;
  }

  @Override
  public final Unit invoke() {
      long left = interval - timer.getElapsed();
      timer.tickNow();
      remains.element = remains.element - 1L;
      if (remains.element <= 0L || left <= 0L) {
          finish.invoke();
      }
      return Unit.INSTANCE;
  }
}
