// Stand-in for DivKit's text binder (DivKit is not served here).
package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * Applies a text div's line height to its text view.
 */
public class DivTextBinder {
    /** Sets the line height (in the unit's pixels: the unit expression gives the size of one unit). */
    public static void applyLineHeight(View textView, Expression<Long> lineHeight, Expression<Long> unit,
                                       ExpressionResolver resolver) {
        if (textView instanceof TextView && lineHeight != null) {
            long height = lineHeight.evaluate(resolver) * (unit != null ? unit.evaluate(resolver) : 1L);
            ((TextView) textView).setLineHeight((int) Math.max(0L, Math.min(height, Integer.MAX_VALUE)));
        }
    }

    /** Re-applies the text's line height: the text data here carries none, so the view keeps the one it has. */
    public void applyLineHeight(View textView, DivTextSpec data, ExpressionResolver resolver,
                                ExpressionSubscriber subscriber) {
    }
}
