/*
 * Text span that sets a fixed letter spacing, in ems, on the paint.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import kotlin.jvm.internal.Intrinsics;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    @Override
    public final void updateDrawState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setLetterSpacing(letterSpacing);
    }

    /**
     * Also applied while measuring, so line widths and wrapping include the extra spacing; setting
     * it only when drawing would let text overrun its measured bounds.
     */
    @Override
    public final void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setLetterSpacing(letterSpacing);
    }

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }
}
