/*
 * Drives a looping indeterminate circular progress animation. One ObjectAnimator moves
 * animationFraction linearly from 0 to 1 every 5400 ms. The ANIMATION_FRACTION setter turns that
 * fraction into a start and an end angle in angles, both stored as fractions of a full turn, and
 * into the blended color in colors[0], then invalidates the drawable. A second 333 ms animator
 * drives completeEndFraction, which pulls the start angle toward the end angle. Both animators are
 * created lazily in startAnimation, so resumeAnimation does nothing until startAnimation has run
 * once.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularIndeterminateDrawable extends IndeterminateDrawableBase<ObjectAnimator> {
    /**
     * Times in milliseconds within the 5400 ms cycle at which each of the four arc phases ends.
     * For the 333 ms after each one, the color blends from one indicator color to the next.
     */
    public static final int[] ARC_END_TIMES = {1000, 2350, 3700, 5050};
    /**
     * Each phase's end (lead) angle starts growing by 250 degrees over 667 ms at these times. They
     * are 1350 ms apart, so four phases fill the 5400 ms cycle.
     */
    public static final int[] LEAD_START_TIMES = {0, 1350, 2700, 4050};
    /**
     * The start (trail) angle follows the same 250 degree growth 667 ms after its lead phase,
     * which shrinks the arc back down.
     */
    public static final int[] TRAIL_START_TIMES = {667, 2017, 3367, 4717};
    public static final Property ANIMATION_FRACTION = new Property(Float.class, "animationFraction") {
        @Override // android.util.Property
        public final Object get(Object obj) {
            return Float.valueOf(((CircularIndeterminateDrawable) obj).animationFraction);
        }

        @Override // android.util.Property
        public final void set(Object obj, Object obj2) {
            CircularIndeterminateDrawable circularIndeterminateDrawable = (CircularIndeterminateDrawable) obj;
            float floatValue = ((Float) obj2).floatValue();
            circularIndeterminateDrawable.animationFraction = floatValue;
            // Turns the linear fraction into elapsed milliseconds of the cycle, so 0.5 gives 2700.
            int i = (int) (5400.0f * floatValue);
            // Base rotation is 1520 degrees per cycle, and the trail starts 20 degrees behind the
            // lead.
            float f3 = floatValue * 1520.0f;
            float[] fArr = circularIndeterminateDrawable.angles;
            fArr[0] = -20.0f + f3;
            fArr[1] = f3;
            int i2 = 0;
            while (true) {
                FastOutSlowInInterpolator lookupInterpolator = circularIndeterminateDrawable.interpolator;
                // Once all four phases are added, the angles are final and are converted to
                // fractions of a turn.
                if (i2 >= 4) {
                    float f4 = fArr[0];
                    float f5 = fArr[1];
                    // completeEndFraction at 0 leaves the start angle unchanged; at 1 it equals
                    // the end angle, so the arc length is zero.
                    fArr[0] = ((f5 - f4) * circularIndeterminateDrawable.completeEndFraction + f4) / 360.0f;
                    fArr[1] = f5 / 360.0f;
                    int i3 = 0;
                    while (i3 < 4) {
                        // Progress through the 333 ms color window after phase i3 ends. At 1166
                        // ms, (1166 - 1000) / 333 is about 0.5, so phase 0 is halfway between its
                        // two colors.
                        float f7 = (i - CircularIndeterminateDrawable.ARC_END_TIMES[i3]) / 333.0f;
                        if (f7 >= 0.0f && f7 <= 1.0f) {
                            // indexOffset shifts which color pair is used, and the modulo wraps
                            // the index. With three colors, phase 3 blends from color 0 to color
                            // 1.
                            int i4 = i3 + circularIndeterminateDrawable.indexOffset;
                            BaseProgressIndicatorSpec indicatorSpec = circularIndeterminateDrawable.spec;
                            int[] iArr2 = indicatorSpec.indicatorColors;
                            int length = i4 % iArr2.length;
                            int i5 = (length + 1) % iArr2.length;
                            int i6 = MaterialColors.compositeARGBWithAlpha(iArr2[length], ((IndeterminateDrawableBase) circularIndeterminateDrawable).drawable.getAlpha());
                            int i7 = MaterialColors.compositeARGBWithAlpha(indicatorSpec.indicatorColors[i5], ((IndeterminateDrawableBase) circularIndeterminateDrawable).drawable.getAlpha());
                            circularIndeterminateDrawable.colors[0] = ArgbEvaluatorCompat.getInstance().evaluate(lookupInterpolator.getInterpolation(f7), i6, i7);
                            // Only the first phase whose window contains the current time sets the
                            // color. Outside every window, colors[0] keeps its last value.
                            break;
                        } else {
                            i3++;
                        }
                    }
                    ((IndeterminateDrawableBase) circularIndeterminateDrawable).drawable.invalidateSelf();
                    return;
                }
                // The lookup interpolator returns 0 before a phase starts and 1 after its 667 ms,
                // so each finished phase adds a full 250 degrees. At 5400 ms the lead is 1520 +
                // 1000 = 2520 degrees, which is exactly 7 turns, and the trail is 2500, which is
                // -20 plus 7 turns. This matches the angles at fraction 0, so the loop repeats
                // without a jump.
                float f8 = i - CircularIndeterminateDrawable.LEAD_START_TIMES[i2];
                fArr[1] = (lookupInterpolator.getInterpolation(f8 / 667.0f) * 250.0f) + fArr[1];
                int i8 = i - CircularIndeterminateDrawable.TRAIL_START_TIMES[i2];
                fArr[0] = (lookupInterpolator.getInterpolation(i8 / 667.0f) * 250.0f) + fArr[0];
                i2++;
            }
        }
    };
    public static final Property COMPLETE_END_FRACTION = new Property(Float.class, "completeEndFraction") {
        @Override // android.util.Property
        public final Object get(Object obj) {
            return Float.valueOf(((CircularIndeterminateDrawable) obj).completeEndFraction);
        }

        @Override // android.util.Property
        public final void set(Object obj, Object obj2) {
            ((CircularIndeterminateDrawable) obj).completeEndFraction = ((Float) obj2).floatValue();
        }
    };
    public float animationFraction;
    public ObjectAnimator animator;
    public final FastOutSlowInInterpolator interpolator;
    public final CircularProgressIndicatorSpec spec;
    public float completeEndFraction;
    public int indexOffset = 0;
    public ObjectAnimator completeEndAnimator;
    public Animatable2Compat.AnimationCallback callback = null;

    public CircularIndeterminateDrawable(@NonNull CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        super(1);
        this.spec = circularProgressIndicatorSpec;
        this.interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public final void cancelAnimation() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void resetAnimation() {
        // Restores the first indicator color and a zero completeEndFraction without touching
        // either animator.
        this.indexOffset = 0;
        int[] iArr = ((BaseProgressIndicatorSpec) this.spec).indicatorColors;
        this.colors[0] = MaterialColors.compositeARGBWithAlpha(iArr[0], ((IndeterminateDrawableBase) this).drawable.getAlpha());
        this.completeEndFraction = 0.0f;
    }

    @Override
    public final void resumeAnimation() {
        ObjectAnimator objectAnimator = this.completeEndAnimator;
        // Acts only when the complete-end animator exists and is idle: it starts that animator if
        // the drawable is visible, and otherwise cancels the main animator.
        if (objectAnimator != null && !objectAnimator.isRunning()) {
            if (((IndeterminateDrawableBase) this).drawable.isVisible()) {
                this.completeEndAnimator.start();
            } else {
                cancelAnimation();
            }
        }
    }

    @Override
    public final void startAnimation() {
        if (this.animator == null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator = ofFloat;
            ofFloat.setDuration(5400L);
            // A null interpolator gives linear timing, which keeps the fraction-to-millisecond
            // mapping in the setter exact.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the cycle repeats until it is cancelled.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimationRestartListener(this));
        }
        if (this.completeEndAnimator == null) {
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, 0.0f, 1.0f);
            this.completeEndAnimator = ofFloat2;
            ofFloat2.setDuration(333L);
            this.completeEndAnimator.setInterpolator(this.interpolator);
            this.completeEndAnimator.addListener(new AnimationEndListener(this));
        }
        // State is reset on every start, so a restarted animation always begins with the first
        // color and a full-length arc.
        this.indexOffset = 0;
        int[] iArr = ((BaseProgressIndicatorSpec) this.spec).indicatorColors;
        this.colors[0] = MaterialColors.compositeARGBWithAlpha(iArr[0], ((IndeterminateDrawableBase) this).drawable.getAlpha());
        this.completeEndFraction = 0.0f;
        this.animator.start();
    }

    @Override
    public final void registerAnimationCallback(@NonNull Animatable2Compat.AnimationCallback animationCallback) {
        // Keeps a single callback, so registering a second one replaces the first.
        this.callback = animationCallback;
    }

    @Override
    public final void unregisterAnimationCallback() {
        this.callback = null;
    }
}
