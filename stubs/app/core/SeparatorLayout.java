// Stand-in for DivKit's linear layout with separators (DivKit is not served here).
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import kotlin.Unit;

/**
 * A linear layout that draws a separator of separatorWidth pixels between children.
 */
public class SeparatorLayout extends LinearLayout {
    public int separatorWidth;
    private Drawable lineSeparatorDrawable;

    public SeparatorLayout(Context context) {
        super(context);
    }

    public Drawable getLineSeparatorDrawable() {
        return lineSeparatorDrawable;
    }

    /** Draws the separator in the given bounds; nothing when there is no separator drawable. */
    public static Unit drawSeparator(Drawable drawable, Canvas canvas, int left, int top, int right, int bottom) {
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        return Unit.INSTANCE;
    }
}
