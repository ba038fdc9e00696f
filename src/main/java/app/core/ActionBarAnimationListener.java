/*
 * Listener for the delegate's fade animation of its action mode view. It reads and writes the
 * delegate's actionModeView and fadeAnim fields, so both must be set before the animation starts.
 */
package app.core;

import android.view.View;


import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class ActionBarAnimationListener extends ViewPropertyAnimatorListenerAdapter {
    public final AppCompatDelegateImpl delegate;

    public ActionBarAnimationListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final void onAnimationEnd(View view) {
        this.delegate.actionModeView.setAlpha(1.0f);
        // The listener is detached before the field is cleared, because once fadeAnim is null the
        // animator can no longer be reached through the delegate.
        this.delegate.fadeAnim.setListener(null);
        final AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        appCompatDelegateImpl.fadeAnim = null;
    }

    @Override
    public final void onAnimationStart(View view) {
        // Value 0 is View.VISIBLE, so the view is shown before it fades. Requesting insets on a
        // View parent lets the parent lay out the newly shown view.
        this.delegate.actionModeView.setVisibility(0);
        if (this.delegate.actionModeView.getParent() instanceof View) {
            View parent = (View) this.delegate.actionModeView.getParent();
            ViewCompat.requestApplyInsets(parent);
        }
    }
}
