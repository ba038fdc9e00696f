/*
 * Global layout listener that calls back with the view whenever its measured width changes while
 * both of its dimensions are positive. It unregisters itself once a layout reports the same width
 * as the last callback.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function1;

public final class WidthChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public Integer lastWidth;
    public final View view;
    public final Function1 callback;

    @Override
    public final void onGlobalLayout() {
        Integer lastWidth = this.lastWidth;
        View view = this.view;
        // For example, with widths 0, 300, 300: the first is skipped, the second sets lastWidth to
        // 300 and calls back, and the third removes the listener. Widths 300 then 320 would call
        // back twice.
        if (lastWidth != null) {
            int measuredWidth = view.getMeasuredWidth();
            if (lastWidth != null && lastWidth.intValue() == measuredWidth) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
        }
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            Integer current = this.lastWidth;
            int measuredWidth = view.getMeasuredWidth();
            if (current == null || current.intValue() != measuredWidth) {
                this.lastWidth = view.getMeasuredWidth();
                callback.invoke(view);
            }
        }
    }

    public WidthChangeListener(View view, Function1 callback) {
        this.view = view;
        this.callback = callback;
    }
}
