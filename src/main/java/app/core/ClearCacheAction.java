/*
 * Zero-argument Kotlin function object that, when invoked, calls tickNow on the CountdownTimer it
 * was built with and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheAction extends Lambda<Unit> implements Function0<Unit> {
  public final CountdownTimer cache;

  public ClearCacheAction(CountdownTimer cache) {
    super(0);
    this.cache = cache;
  }

  @Override
  public final Unit invoke() {
      cache.tickNow();
      return Unit.INSTANCE;
  }
}
