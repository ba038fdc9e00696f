/*
 * Kotlin callback that makes the binding's divider visible when given true and gone (8) when given
 * false.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DividerVisibilityHandler extends Lambda implements Function1 {

  public final TwoLineView binding;

  public DividerVisibilityHandler(TwoLineView binding) {
    super(1);
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object p0) {
    boolean it = (Boolean) p0;
    binding.getDivider().setVisibility(it ? 0 : 8);
    return Unit.INSTANCE;
  }
}
