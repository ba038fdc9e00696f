package app.core;

import android.animation.Animator;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.IndeterminateDrawable;

/**
 * Animates an indeterminate progress drawable through an animator of type T. Each of the segments
 * has a start and an end position (angles, two per segment, as fractions of the track) and a
 * colour; subclasses update them as the animation runs and invalidate the drawable.
 */
public abstract class IndeterminateDrawableBase<T extends Animator> {
    public IndeterminateDrawable drawable;
    public final float[] angles;
    public final int[] colors;

    public IndeterminateDrawableBase(int segmentCount) {
        this.angles = new float[segmentCount * 2];
        this.colors = new int[segmentCount];
    }

    public abstract void cancelAnimation();

    public abstract void resetAnimation();

    public abstract void resumeAnimation();

    public abstract void startAnimation();

    public abstract void registerAnimationCallback(@NonNull Animatable2Compat.AnimationCallback animationCallback);

    public abstract void unregisterAnimationCallback();
}
