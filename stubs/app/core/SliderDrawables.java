// Stand-in for DivKit's slider drawable factory (DivKit is not served here).
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;

public final class SliderDrawables {
    private SliderDrawables() {
    }

    /** A rounded rectangle of the style's color, height and corner radius (dp converted with the metrics). */
    public static Drawable createTrackDrawable(DrawableStyle style, DisplayMetrics metrics, ExpressionResolver resolver) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(style.color.evaluate(resolver));
        drawable.setSize(-1, Math.round(style.height.evaluate(resolver) * metrics.density));
        drawable.setCornerRadius(style.cornerRadius.evaluate(resolver) * metrics.density);
        return drawable;
    }
}
