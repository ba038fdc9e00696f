package app.core;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;

public final class ActionBarAnimationListener extends AnimationListenerAdapter {
    public final AppCompatDelegateImpl delegate;

    public ActionBarAnimationListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final void onAnimationEnd() {
        // Brings a_27 back to full alpha, calls d(null) on a_35, then clears a_35. a_35 must still
        // be set when the animation ends.
        this.delegate.a_27.setAlpha(1.0f);
        this.delegate.a_35.d(null);
        final AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        appCompatDelegateImpl.a_35 = null;
    }

    @Override
    public final void onAnimationStart() {
        // 0 is View.VISIBLE. The parent then gets a request to apply insets.
        this.delegate.a_27.setVisibility(0);
        if (this.delegate.a_27.getParent() instanceof View) {
            View parent = (View) this.delegate.a_27.getParent();
            ViewCompat.requestApplyInsets(parent);
        }
    }
}
