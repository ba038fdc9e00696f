/*
 * Applies a stored tint list and tint mode to a CheckedTextView's check-mark drawable. Callers set
 * tintList or tintMode together with its has-flag and then call applyTint, which tints a mutated
 * wrapper of the drawable and sets it back on the view.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

public final class CheckMarkTinter {
    public boolean applied;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    @NonNull
    public final CheckedTextView view;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;

    public CheckMarkTinter(@NonNull CheckedTextView checkedTextView) {
        this.view = checkedTextView;
    }

    public final void applyTint() {
        Drawable checkMarkDrawable = this.view.getCheckMarkDrawable();
        // Nothing happens when there is no check mark or neither flag is set, so the null defaults
        // of tintList and tintMode are never applied by themselves.
        if (checkMarkDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate gives the wrapper its own state, so the tint does not change other drawables
            // that share the same constant state.
            Drawable mutate = DrawableCompat.wrap(checkMarkDrawable).mutate();
            if (this.hasTintList) {
                DrawableCompat.setTintList(mutate, this.tintList);
            }
            if (this.hasTintMode) {
                DrawableCompat.setTintMode(mutate, this.tintMode);
            }
            // Copies the view's current drawable state so a stateful tint list shows the colour
            // for the view's present state at once.
            if (mutate.isStateful()) {
                mutate.setState(this.view.getDrawableState());
            }
            this.view.setCheckMarkDrawable(mutate);
        }
    }
}
