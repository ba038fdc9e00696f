/*
 * Builds a reveal animation that plays two animators together. One property animator drives the
 * widget's stored reveal state toward (x, y, targetRadius). One framework circular reveal clips
 * the view from the current radius to targetRadius.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimations {
    @NonNull
    public static AnimatorSet createRevealAnimator(@NonNull CircularRevealWidget revealView, float x, float y, float targetRadius) {
        ObjectAnimator revealScaleAnimator = ObjectAnimator.ofObject(revealView, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(x, y, targetRadius)});
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        // The start radius comes from the widget's existing RevealInfo, so the caller must set it
        // first; the scale animator built above is discarded on this throw.
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        float startRadius = revealInfo.radius;
        // revealView must also be a View, or this cast fails. Coordinates are truncated, so x =
        // 10.7 becomes 10.
        Animator circularRevealAnimator = ViewAnimationUtils.createCircularReveal((View) revealView, (int) x, (int) y, startRadius, targetRadius);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(revealScaleAnimator, circularRevealAnimator);
        return animatorSet;
    }
}
