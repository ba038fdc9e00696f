// Stand-in for DivKit's pager re-attach hook (DivKit is not served here).
package app.core;

import android.view.View;

/**
 * When the pager is attached to a window again, reports its current width to the callback, since layout changes
 * while it was detached were not seen.
 */
public final class PagerDetachAction implements View.OnAttachStateChangeListener {
    private final View pager;
    private final WidthCallback callback;
    private final View target;

    public PagerDetachAction(View pager, WidthCallback callback, View target) {
        this.pager = pager;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        callback.invoke(pager.getWidth());
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
