package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * On each repeat of the spinner's cycle, moves the colour index on by the cycle's four steps,
 * wrapping by the number of colours.
 */
public final class AnimationRestartListener extends AnimatorListenerAdapter {
    public final CircularIndeterminateDrawable host;

    public AnimationRestartListener(CircularIndeterminateDrawable host) {
        this.host = host;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        CircularIndeterminateDrawable host = this.host;
        host.indexOffset = (host.indexOffset + 4) % host.spec.indicatorColors.length;
    }
}
