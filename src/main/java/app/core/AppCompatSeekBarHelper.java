/*
 * Reads the AppCompatSeekBar tick-mark attributes for a SeekBar, keeps the tick-mark drawable with
 * its tint settings, and paints one copy of it at every step of the bar. loadFromAttributes runs
 * first: it applies any android:thumb drawable to the seek bar, installs the tickMark drawable in
 * the field named thumb, reads the tint list and mode, then calls applyTint. drawTickMarks is then
 * called with the seek bar's canvas while drawing, and it reuses that one drawable for every mark.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.R;
import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;

public final class AppCompatSeekBarHelper extends ProgressBarHelper {
    public final SeekBar seekBar;

    /**
     * hasTint and hasTintMode record whether each attribute was present, so applyTint changes the
     * drawable only when a tint or a mode was actually given.
     */
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTint = false;
    public boolean hasTintMode = false;
    /**
     * Holds the tick-mark drawable read from tickMark, not the thumb set on the seek bar; null
     * means drawTickMarks draws nothing.
     */
    public Drawable thumb;

    public AppCompatSeekBarHelper(SeekBar view) {
        super(view);
        seekBar = view;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);

        Context context = seekBar.getContext();
        int[] attrsArray = R.styleable.AppCompatSeekBar;
        TintTypedArray styledAttrs = TintTypedArray.obtainStyledAttributes(context, attrs, attrsArray,
                defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(seekBar, seekBar.getContext(), attrsArray, attrs, styledAttrs.getWrappedTypeArray(),
                defStyleAttr, 0);

        Drawable drawableThumb = styledAttrs.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (drawableThumb != null) {
            seekBar.setThumb(drawableThumb);
        }

        Drawable tickMark = styledAttrs.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        // Detach the previous tick mark so it no longer invalidates the seek bar once it is
        // replaced.
        if (this.thumb != null) {
            this.thumb.setCallback(null);
        }

        this.thumb = tickMark;
        if (tickMark != null) {
            // The seek bar becomes the drawable's callback and lends it its layout direction and
            // current state, so the mark redraws and matches the bar.
            tickMark.setCallback(seekBar);
            DrawableCompat.setLayoutDirection(tickMark, ViewCompat.getLayoutDirection(seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            // The tint fields are only read further down, so this call uses whatever values they
            // already hold; the call after recycle applies the newly read ones.
            applyTint();
        }
        seekBar.invalidate();

        if (styledAttrs.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            // parseTintMode falls back to the current tintMode when the int is not a known mode.
            tintMode = DrawableUtils.parseTintMode(styledAttrs
                    .getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), tintMode);
            hasTintMode = true;
        }

        if (styledAttrs.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            tintList = styledAttrs.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            hasTint = true;
        }

        styledAttrs.recycle();
        applyTint();
    }

    public final void applyTint() {
        if (thumb != null && (hasTint || hasTintMode)) {
            Drawable drawable = thumb;
            // mutate before wrapping, so tinting does not change other drawables sharing the same
            // constant state; the wrapped drawable replaces the field.
            this.thumb = drawable = DrawableCompat.wrap(drawable.mutate());
            if (hasTint) {
                DrawableCompat.setTintList(drawable,
                        tintList);
            }
            if (hasTintMode) {
                DrawableCompat.setTintMode(thumb, tintMode);
            }
            // Setting the state again lets a stateful tint list pick the color for the bar's
            // current state.
            if (thumb.isStateful()) {
                thumb.setState(seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (thumb != null) {
            int count = seekBar.getMax();
            // Marks are drawn only when max is above 1; with a max of 0 or 1 nothing is drawn.
            if (count > 1) {
                int w = thumb.getIntrinsicWidth();
                int h = thumb.getIntrinsicHeight();
                // A negative intrinsic size means the drawable has none, so the half-size falls
                // back to 1 (a 2 by 2 box); a width of 10 gives bounds from -5 to 5.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                thumb.setBounds(-halfW, -halfH, halfW, halfH);

                // Content width is split into max intervals: width 220, padding 10 on each side
                // and max 4 give a spacing of 50.
                float spacing = ((float) (seekBar.getWidth() - seekBar.getPaddingLeft()
                        - seekBar.getPaddingRight())) / ((float) count);
                // The saved count lets restoreToCount undo every translate made in the loop.
                int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                // i runs from 0 to count inclusive, so count + 1 marks are drawn, one at each end;
                // the example above gives marks at 0, 50, 100, 150 and 200 past the left padding.
                for (int i = 0; i <= count; i++) {
                    thumb.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
