/*
 * Corner size given as a fraction of the bounding rectangle's height: a ratio of 0.5 on a rect 40
 * pixels high yields 20. Equality and the hash both use only the ratio.
 */
package app.core;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class RelativeHeightValue implements CornerSize {

    public final float ratio;

    public RelativeHeightValue(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHeightValue)) {
            return false;
        }
        return this.ratio == ((RelativeHeightValue) other).ratio;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }

    @Override
    public final float getCornerSize(@NonNull RectF rect) {
        return rect.height() * this.ratio;
    }
}
