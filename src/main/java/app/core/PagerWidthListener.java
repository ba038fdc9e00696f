/*
 * Tracks a ViewPager2's width and invokes the callback with the new width whenever a layout pass
 * changes it. The constructor records the current width, adds itself as a layout listener and
 * registers a detach action with ViewHooks; close removes the layout listener.
 */
package app.core;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerWidthListener implements ResourceHandle, View.OnLayoutChangeListener {
    public final View view;
    public final Function1<Object, Unit> callback;
    public int width;

    public PagerWidthListener(ViewPager2 viewPager2, WidthCallback function1) {
        this.view = viewPager2;
        this.callback = function1;
        // Starting from the current width means a layout pass that keeps the width triggers no
        // callback.
        this.width = viewPager2.getWidth();
        viewPager2.addOnLayoutChangeListener(this);
        ViewHooks.register(viewPager2, new PagerDetachAction(viewPager2, function1, viewPager2));
    }

    @Override
    public final void close() {
        this.view.removeOnLayoutChangeListener(this);
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(v, "v");
        int width = v.getWidth();
        // Layouts that move the view without changing its width are ignored.
        if (this.width == width) {
            return;
        }
        this.width = width;
        this.callback.invoke(Integer.valueOf(width));
    }

}
