/*
 * Mutable holder for one optional Animator, which may be null.
 */
package app.core;

import android.animation.Animator;

import androidx.annotation.Nullable;

public final class AnimatorHolder {

    @Nullable
    public Animator animator;
}
