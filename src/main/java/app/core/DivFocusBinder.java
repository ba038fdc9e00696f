/*
 * Binds focus changes on div views to border elevation and action lists. FocusChangeListener is an
 * inner class that shares the binder's action binder. On focus gain it applies the enter border
 * and runs the enter actions under "focus"; on loss it applies the exit border and runs the exit
 * actions under "blur". applyElevation either hands the border to a view that draws borders itself
 * or sets a plain elevation.
 */
package app.core;

import android.view.View;

import com.yandex.mobile.ads.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DivFocusBinder
{
  public final DivActionBinder actionBinder;

  public DivFocusBinder(DivActionBinder actionBinder)
  {
    Intrinsics.checkNotNullParameter(actionBinder, "actionBinder");
    this.actionBinder = actionBinder;
  }

  /**
   * For other views the elevation is 0 when BorderUtils.isEmpty reports the border empty, its
   * hasShadow expression evaluates false, or an explicit shadow is set. Otherwise it is the
   * div_shadow_elevation dimension. For example, hasShadow true with a null shadow gives the
   * dimension, while a set shadow gives 0.
   */
  public static void applyElevation(View target, DivBorder border, ExpressionResolver expressionResolver)
  {
    if (target instanceof DivBorderSupports)
    {
      ((DivBorderSupports)target).setBorder(expressionResolver, border);
      return;
    }
    target.setElevation(BorderUtils.isEmpty(border) || !border.hasShadow.evaluate(expressionResolver).booleanValue() || border.shadow != null ? 0.0F
        : target.getResources().getDimension(R.dimen.div_shadow_elevation));
  }
  
  public final class FocusChangeListener
    implements View.OnFocusChangeListener
  {
    /**
     * Set by the caller after construction; a null border or list skips that step.
     */
    public DivBorder enterAction;
    public List<? extends DivActionItem> enterActions;
    public DivBorder exitAction;
    public List<? extends DivActionItem> exitActions;
    public final DivView divView;
    public final ExpressionResolver expressionResolver;
    
    public FocusChangeListener(DivView divView, ExpressionResolver expressionResolver)
    {
      Intrinsics.checkNotNullParameter(divView, "divView");
      this.divView = divView;
      this.expressionResolver = expressionResolver;
    }
    
    @Override
    public final void onFocusChange(View target, boolean focused)
    {
      Intrinsics.checkNotNullParameter(target, "v");
      DivView divView = this.divView;
      ExpressionResolver expressionResolver = this.expressionResolver;
      if (focused)
      {
        DivBorder localBorder = this.enterAction;
        if (localBorder != null) {
          DivFocusBinder.applyElevation(target, localBorder, expressionResolver);
        }
        List localList = this.enterActions;
        if (localList != null) {
          actionBinder.handleActions(divView, target, localList, "focus");
        }
      }
      else
      {
        // The exit border, or no border when none is set, is applied only when an enter border is
        // set, so focus loss changes elevation only after focus gain could have.
        if (this.enterAction != null) {
          DivFocusBinder.applyElevation(target, this.exitAction, expressionResolver);
        }
        List localList = this.exitActions;
        if (localList != null) {
          actionBinder.handleActions(divView, target, localList, "blur");
        }
      }
    }
  }
}
