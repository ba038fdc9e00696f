// Stand-in for DivKit's view styler (DivKit is not served here).
package app.core;

import android.view.View;

public final class ViewStyler {
    private ViewStyler() {
    }

    /** Gives the view the style's background color. */
    public static void applyStyle(View view, ViewStyles.Style style, ExpressionResolver resolver) {
        if (style != null && style.backgroundColor != null) {
            view.setBackgroundColor(style.backgroundColor.evaluate(resolver));
        }
    }
}
