/*
 * Keeps a list of state-set and animator pairs and tracks which animator is current, clearing that
 * reference when it ends. addEntry hooks the one shared end listener onto each added animator, so
 * any of them finishing can reset currentAnimator.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class AnimatorTracker {
    public final ArrayList<Entry> entries = new ArrayList<>();

    @Nullable
    public ValueAnimator currentAnimator = null;

    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public final void onAnimationEnd(Animator anim) {
            AnimatorTracker tracker = AnimatorTracker.this;
            // Compared by identity, so an older animator that ends late does not clear a newer one
            // that has since become current.
            if (tracker.currentAnimator == anim) {
                tracker.currentAnimator = null;
            }
        }
    };

    public static final class Entry {
        public Entry(int[] stateSet, ValueAnimator animator) {}
    }

    public final void addEntry(int[] stateSet, ValueAnimator animator) {
        Entry entry = new Entry(stateSet, animator);
        animator.addListener(animatorListener);
        entries.add(entry);
    }
}
