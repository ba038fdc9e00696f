/*
 * Reflects another interpolator's curve through its centre: input 0.25 yields 1 minus the
 * delegate's value at 0.75.
 */
package app.core;

import android.view.animation.Interpolator;

public final class FlippedInterpolator implements Interpolator {
    public final Interpolator delegate;

    public FlippedInterpolator(Interpolator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final float getInterpolation(float input) {
        return 1.0F - delegate.getInterpolation(1.0F - input);
    }
}
