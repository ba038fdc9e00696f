/*
 * Mirrors whether an animation is running into a caller-owned BooleanRef: start sets it true, end
 * sets it false, and repeats leave it true.
 */
package app.core;

import android.view.animation.Animation;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class AnimationFlagListener implements Animation.AnimationListener {

    public final BooleanRef owner;

    public AnimationFlagListener(BooleanRef owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.element = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.element = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        /* do nothing */
    }
}
