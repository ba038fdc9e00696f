package app.core;

import android.view.animation.Animation;

public final class AnimationFlagListener implements Animation.AnimationListener {

    public final BooleanRef owner;

    public AnimationFlagListener(BooleanRef owner) {
        this.owner = owner;
    }

    /**
     * The flag is true only while an animation runs; repeats leave it unchanged.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        owner.value = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.value = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        /* do nothing */
    }
}
