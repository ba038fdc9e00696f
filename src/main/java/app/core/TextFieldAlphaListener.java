package app.core;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/**
 * Copies the animated alpha value onto a view of the text field component.
 */
public final class TextFieldAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final EndIconDelegate textField;

    public TextFieldAlphaListener(EndIconDelegate textField) {
        this.textField = textField;
    }


    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The cast needs an animator that produces Float values, such as one from
        // ValueAnimator.ofFloat. Any other value type throws ClassCastException.
        float value = (float) valueAnimator.getAnimatedValue();
        textField.endIconView.setAlpha(value);
    }
}
