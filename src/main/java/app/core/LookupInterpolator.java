/*
 * Interpolator driven by a table of samples spread evenly over 0..1. It places the progress in a
 * segment and blends that segment's two end samples.
 */
package app.core;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Needs at least two samples for the spacing between them to be finite.
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float progress) {
        if (progress >= 1f) {
            return 1f;
        }
        if (progress <= 0f) {
            return 0f;
        }
        int count = values.length - 1;
        // Clamping keeps index + 1 in range. For example, with 5 values and progress 0.6: count 4,
        // index 2, lower 0.5, local progress 0.4 between values[2] and values[3].
        int index = Math.min((int) (progress * count), count - 1);
        float lower = index * step;
        float localProgress = (progress - lower) / step;
        float start = values[index];
        float end = values[index + 1];
        return EnumUtils.lerpValue(end, start, localProgress, start);
    }
}
