package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final CircularIndeterminateDrawable host;

    public AnimationEndListener(CircularIndeterminateDrawable circularIndeterminateDrawable) {
        this.host = circularIndeterminateDrawable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        CircularIndeterminateDrawable circularIndeterminateDrawable = this.host;
        // Finish runs before the callback, so the callback sees the drawable already finished. No
        // callback is invoked when none is set.
        circularIndeterminateDrawable.finishAnimation();
        CompletionCallback completionCallback = circularIndeterminateDrawable.completionCallback;
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
    }
}
