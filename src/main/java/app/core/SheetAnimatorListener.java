/*
 * Animator update listener that passes each animated float as progress to the background held in
 * the bottom sheet behavior's a_20 field.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        SheetBackground sheetAnimator = this.behavior.a_20;
        // When the field is null the update is ignored.
        if (sheetAnimator != null) {
            sheetAnimator.setProgress(floatValue);
        }
    }
}
