/*
 * On every global layout pass, calls owner.k() when owner.a_12 is set and a_13 reports a
 * visibility other than 0 (View.VISIBLE). Both INVISIBLE and GONE therefore trigger it.
 */
package app.core;

import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final n0 owner;

    public GlobalLayoutHandler(n0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        n0 outer = this.owner;
        Intrinsics.checkNotNullParameter(outer, "this$0");

        if (outer.a_12) {
            boolean isContentVisible = outer.a_13.getVisibility() == 0;
            if (!isContentVisible) {
                outer.k();
            }
        }
    }
}
