package app.core;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import androidx.appcompat.widget.TintTypedArray;

/**
 * Reads a progress bar's drawables from its attributes. AppCompat's own helper is not public.
 */
public class ProgressBarHelper {
    public final ProgressBar view;

    public ProgressBarHelper(ProgressBar view) {
        this.view = view;
    }

    /**
     * Sets the indeterminate and the progress drawable when the attributes name them, and leaves
     * the bar's own otherwise.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(view.getContext(), attrs, new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable}, defStyleAttr, 0);
        Drawable indeterminate = a.getDrawableIfKnown(0);
        if (indeterminate != null) {
            view.setIndeterminateDrawable(indeterminate);
        }
        Drawable progress = a.getDrawableIfKnown(1);
        if (progress != null) {
            view.setProgressDrawable(progress);
        }
        a.recycle();
    }
}
