/*
 * Draws one vertical separator whose right edge is the given x, spanning the layout's padded
 * height.
 */
package app.core;

import android.graphics.Canvas;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeparatorDrawLambda extends Lambda implements Function1 {
    public final SeparatorLayout view;
    public final Canvas canvas;

    public SeparatorDrawLambda(SeparatorLayout view, Canvas canvas) {
        super(1);
        this.view = view;
        this.canvas = canvas;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // The left edge is x minus separatorWidth. For example, x = 120 with width 2 draws from
        // 118 to 120, running from paddingTop down to height minus paddingBottom.
        return SeparatorLayout.drawSeparator(view.getLineSeparatorDrawable(), canvas,
                intValue - view.separatorWidth,
                view.getPaddingTop(),
                intValue,
                view.getHeight() - view.getPaddingBottom());
    }
}
