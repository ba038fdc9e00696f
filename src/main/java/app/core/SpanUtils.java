package app.core;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.exoplayer2.text.Cue;

public final class SpanUtils {
    /**
     * Resets the builder's size fields and strips {@link android.text.style.AbsoluteSizeSpan}s and
     * {@link android.text.style.RelativeSizeSpan}s from its text.
     */
    public static void clearSizeSpans(Cue.Builder builder) {
        // -3.4028235E38f is -Float.MAX_VALUE, the "unset" marker that resolveDimension also checks
        // for. Integer.MIN_VALUE marks an unset type.
        builder.setTextSize(-3.4028235E38f, Integer.MIN_VALUE);
        if (builder.getText() instanceof Spanned) {
            if (!(builder.getText() instanceof Spannable)) {
                // removeSpan needs a Spannable, so text that is only Spanned is copied first.
                builder.setText(SpannableString.valueOf(builder.getText()));
            }
            Spannable spanned = (Spannable) builder.getText();
            // getSpans returns an array, so removing spans inside the loop does not affect the
            // iteration.
            Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
            for (Object span : spans) {
                boolean sizeSpan = span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan;
                if (sizeSpan) {
                    spanned.removeSpan(span);
                }
            }
        }
    }

    // Scales the value by the size picked by type; type 2 keeps it as is. -3.4028235E38f marks an unset value.
    public static float resolveDimension(int type, float value, int width, int height) {
        if (value == -3.4028235E38f) {
            return -3.4028235E38f;
        }

        // For example, with type 0, a value of 0.05 and a height of 720, the result is 36. Unknown
        // types return the unset marker.
        switch (type) {
            case 0:
                return value * height;
            case 1:
                return value * width;
            case 2:
                return value;
            default:
                return -3.4028235E38f;
        }
    }
}
