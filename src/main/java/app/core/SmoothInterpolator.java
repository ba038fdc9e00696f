/*
 * Interpolator contract that also reports its progress and whether it has finished.
 */
package app.core;

public interface SmoothInterpolator {
    float getInterpolation(float f);
    float getProgress();
    boolean isFinished();
}
