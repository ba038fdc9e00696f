/*
 * Runs on every insets dispatch. It reads the top edge of the insets for type mask 7 and acts on
 * the stored view rather than on the view passed in.
 */
package app.core;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Applies the top inset to the given view's top padding and, when a base height is set, to its height.
 */

public final class TopInsetsListener implements OnApplyWindowInsetsListener {
    public final int paddingTopBase;
    public final View view;
    public final int paddingTop;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int topInset = insets.getInsets(7).top;
        View targetView = this.view;
        int base = this.paddingTopBase;
        // A negative base leaves the height alone. For example, base 56 with a 24 px inset sets
        // the height to 80, and setLayoutParams is called so that the change is laid out.
        if (base >= 0) {
            targetView.getLayoutParams().height = base + topInset;
            targetView.setLayoutParams(targetView.getLayoutParams());
        }
        // Padding starts from the stored paddingTop, not the current padding, so repeated
        // dispatches do not add the inset twice. The insets are returned unconsumed.
        targetView.setPadding(targetView.getPaddingLeft(), this.paddingTop + topInset, targetView.getPaddingRight(), targetView.getPaddingBottom());
        return insets;
    }

    public TopInsetsListener(int paddingTopBase, View view, int paddingTop) {
        this.paddingTopBase = paddingTopBase;
        this.view = view;
        this.paddingTop = paddingTop;
    }
}
