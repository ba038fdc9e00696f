/*
 * One-shot layout listener that stores a view's size into two shared int holders on its first
 * layout change.
 */
package app.core;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class ViewSizeListener implements View.OnLayoutChangeListener {
    public final IntRef heightHolder;
    public final IntRef widthHolder;

    public ViewSizeListener(IntRef widthHolder, IntRef heightHolder) {
        this.widthHolder = widthHolder;
        this.heightHolder = heightHolder;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first keeps later layouts from overwriting the captured size.
        view.removeOnLayoutChangeListener(this);
        // Reads the view's current width and height rather than using the edge arguments.
        widthHolder.element = view.getWidth();
        heightHolder.element = view.getHeight();
    }
}
