/*
 * Bridges an Animator's end event to a CircularIndeterminateDrawable: when the animation finishes,
 * it stops the drawable's own animation and then reports completion through the drawable's
 * optional Animatable2Compat callback, passing the drawable's drawable field.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final CircularIndeterminateDrawable host;

    public AnimationEndListener(CircularIndeterminateDrawable circularIndeterminateDrawable) {
        this.host = circularIndeterminateDrawable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        CircularIndeterminateDrawable circularIndeterminateDrawable = this.host;
        // Runs before the callback is told, so completion is reported only after cancelAnimation
        // has returned.
        circularIndeterminateDrawable.cancelAnimation();
        Animatable2Compat.AnimationCallback completionCallback = circularIndeterminateDrawable.callback;
        // With no callback registered, the end is simply not reported.
        if (completionCallback != null) {
            completionCallback.onAnimationEnd(circularIndeterminateDrawable.drawable);
        }
    }
}
