/*
 * Touch listener whose type picks which handler receives the captured target and the event.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class TouchListener
  implements View.OnTouchListener
{
    public final int type;
  public final Object target;

  public TouchListener(final Object target, final int type) {
      this.type = type;
      this.target = target;
  }
  
  @Override
  public final boolean onTouch(View p0, MotionEvent p1) {
  switch (type) {
    // Any type other than 0 and 1 treats the target as a popup. Action 4 dismisses it and consumes
    // the event; other actions return false so normal handling continues.
    default:
      Intrinsics.checkNotNullParameter((OverlayPopupWindow)this.target, "$this_setDismissOnTouchOutside");
      if (p1.getAction() == 4) {
        ((OverlayPopupWindow)target).dismiss();
        return true;
      } else return false;
    case 1:
      return com.my.target.d5.a(((com.my.target.d5.b)target), p0, p1);
    case 0:
      return com.my.target.a0.a(((com.my.target.a0.e)target), p0, p1);
    }
  }
}
