package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The state of an AppCompat activity's decor that the action-mode and window-insets listeners work
 * on. AppCompat's own delegate implementation is not public, so its fields are held here.
 */
public class AppCompatDelegateImpl {
    public Context context;
    /** The decor's content parent, into which the status guard is added. */
    public ViewGroup subDecor;
    /** The action mode's bar; it is faded in and out and kept clear of the insets. */
    public View actionModeView;
    /** The running fade of the action mode's bar, or null. */
    public ViewPropertyAnimatorCompat fadeAnim;
    /** The view drawn behind the status bar while an action mode shows; made on first need. */
    public View statusGuard;
    /** Whether the action mode overlays the content, in which case the top inset is passed on. */
    public boolean overlayActionMode;
    public Rect tempRect1;
    public Rect tempRect2;
}
