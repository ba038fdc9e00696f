// Stand-in for DivKit's view helpers of the div binders (BaseDivViewExtensions) (DivKit is not served here).
package app.core;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

public final class BaseDivViewExtensions {
    private BaseDivViewExtensions() {
    }

    /**
     * The size in pixels: a fixed size is its value in its unit (dp, sp or px) converted with the display metrics. Other
     * sizes have no pixel size of their own and give null. The last argument is not needed for either.
     */
    public static Integer toPixels(SizeBase size, DisplayMetrics metrics, ExpressionResolver resolver, Object unused) {
        if (!(size instanceof SizeBase.Fixed)) {
            return null;
        }
        SizeBase.Fixed fixed = (SizeBase.Fixed) size;
        SizeUnit unit = fixed.unit == null ? SizeUnit.DP : fixed.unit.evaluate(resolver);
        float value = fixed.value.evaluate(resolver).floatValue();
        return Math.round(TypedValue.applyDimension(typedValueUnit(unit), value, metrics));
    }

    /** Gives the text view the font size in the unit. */
    public static void setFontSize(TextView textView, int size, SizeUnit unit) {
        textView.setTextSize(typedValueUnit(unit), size);
    }

    private static int typedValueUnit(SizeUnit unit) {
        switch (unit) {
            case SP:
                return TypedValue.COMPLEX_UNIT_SP;
            case PX:
                return TypedValue.COMPLEX_UNIT_PX;
            default:
                return TypedValue.COMPLEX_UNIT_DIP;
        }
    }
}
