/*
 * Immutable bundle of text color, background color, stroke width, padding, alignment and an
 * optional typeface. DEFAULT uses text color -1, background -16777216 (0xFF000000), zero stroke
 * and padding, alignment -1 and no typeface, so users must handle a null typeface.
 */
package app.core;

import android.graphics.Typeface;

import androidx.annotation.Nullable;

public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(-1, -16777216, 0, 0, -1, null);
    public final int textColor;
    public final int backgroundColor;
    public final int strokeWidth;
    public final int padding;
    public final int alignment;
    @Nullable
    public final Typeface typeface;

    public TextStyle(int textColor, int backgroundColor, int strokeWidth, int padding, int alignment, @Nullable Typeface typeface) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.strokeWidth = strokeWidth;
        this.padding = padding;
        this.alignment = alignment;
        this.typeface = typeface;
    }
}
