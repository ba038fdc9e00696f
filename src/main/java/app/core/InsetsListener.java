/*
 * Applies window insets for a delegate's action mode view. It sets that view's margins from the
 * insets, keeps a status guard view sized to the top margin, and hides the top inset from children
 * while the guard shows. State lives on the delegate: its scratch rectangles, the guard view and
 * the sub-decor that hosts both. When the action mode view is not shown, its top margin is zeroed
 * and the guard is hidden.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.yandex.mobile.ads.R;

import java.lang.reflect.Method;
import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.content.ContextCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final AppCompatDelegateImpl delegate;

    // Repositions the status guard view and consumes the top inset when it is shown.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kept to compare with topInsetAfter; the insets are replaced only when the two differ.
        int topInsetBefore = insets.getSystemWindowInsetTop();
        AppCompatDelegateImpl delegate = this.delegate;
        delegate.getClass();
        int topInsetAfter = insets.getSystemWindowInsetTop();
        View targetView = delegate.actionModeView;
        int visible = 0;
        int guardVisible;
        // Only a view with margin layout params can be shifted; otherwise the guard is just
        // hidden.
        if (targetView != null && targetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean shown = delegate.actionModeView.isShown();
            int flag = 1;
            int marginsChanged;
            if (shown) {
                // Both scratch rectangles are created together on first use and reused on later
                // passes.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect insetsRect = delegate.tempRect1;
                Rect tempRect = delegate.tempRect2;
                insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup parent = delegate.subDecor;
                // If the reflective method is absent or fails, insetsRect keeps the raw system
                // insets and only a debug log is written.
                Method method = ViewUtils.computeFitSystemWindowsMethod;
                if (method != null) {
                    try {
                        method.invoke(parent, insetsRect, tempRect);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                ViewGroup parentView = delegate.subDecor;
                WindowInsetsCompat parentInsets;
                if (Build.VERSION.SDK_INT >= 23) {
                    parentInsets = ViewCompat.getRootWindowInsets(parentView);
                } else {
                    parentInsets = ViewCompat.getRootWindowInsets(parentView);
                }
                int parentLeft;
                // Missing root insets count as 0 for the guard's left and right margins.
                if (parentInsets == null) {
                    parentLeft = 0;
                } else {
                    parentLeft = parentInsets.getSystemWindowInsetLeft();
                }
                int parentRight;
                if (parentInsets == null) {
                    parentRight = 0;
                } else {
                    parentRight = parentInsets.getSystemWindowInsetRight();
                }
                // Margins are written only when one differs, so setLayoutParams below runs only on
                // a real change.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    marginsChanged = 0;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    marginsChanged = 1;
                }
                Context context = delegate.context;
                // A guard is created only for a positive top and starts gone. Its width matches
                // the parent, its height equals the top margin, gravity 51 is top plus left, and
                // index -1 appends it.
                if (top > 0 && delegate.statusGuard == null) {
                    (delegate.statusGuard = new View(context)).setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = parentLeft;
                    params.rightMargin = parentRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, params);
                } else {
                    View guardView = delegate.statusGuard;
                    if (guardView != null) {
                        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) guardView.getLayoutParams();
                        int height = layoutParams1.height;
                        int topMargin = layoutParams.topMargin;
                        // An existing guard is resized only when its height or side margins no
                        // longer match; for example, a top margin of 0 gives it height 0.
                        if (height != topMargin || layoutParams1.leftMargin != parentLeft || layoutParams1.rightMargin != parentRight) {
                            layoutParams1.height = topMargin;
                            layoutParams1.leftMargin = parentLeft;
                            layoutParams1.rightMargin = parentRight;
                            delegate.statusGuard.setLayoutParams(layoutParams1);
                        }
                    }
                }
                View guardView = delegate.statusGuard;
                if (guardView != null) {
                    guardVisible = 1;
                } else {
                    guardVisible = 0;
                }
                // This check reads the guard's visibility before it is updated below. A new or
                // hidden guard therefore gets its colour from the light status bar bit, and a set
                // bit picks the light colour.
                if (guardVisible != 0 && guardView.getVisibility() != 0) {
                    View guard = delegate.statusGuard;
                    // 0x2000: light status bar flag
                    guard.setBackgroundColor(((ViewCompat.getWindowSystemUiVisibility(guard) & 0x2000) == 0 ? 0 : flag) != 0
                            ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                            : ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                }
                // Outside overlay mode, a present guard covers the status area, so children get a
                // top inset of 0. For example, 63 before and 0 after forces replaced insets.
                if (!delegate.overlayActionMode && guardVisible != 0) {
                    topInsetAfter = 0;
                }
            } else {
                // Not shown: flag becomes 0 only if the top margin was already 0, so layout params
                // are reapplied only when the margin is actually cleared.
                if (layoutParams.topMargin != 0) {
                    layoutParams.topMargin = 0;
                } else {
                    flag = 0;
                }
                marginsChanged = flag;
                guardVisible = 0;
            }
            if (marginsChanged != 0) {
                delegate.actionModeView.setLayoutParams(layoutParams);
            }
        } else {
            guardVisible = 0;
        }
        View guardView = delegate.statusGuard;
        if (guardView != null) {
            // 8 is GONE and visible holds 0, VISIBLE. The guard shows only while the action mode
            // view is shown and the guard exists.
            guardView.setVisibility(guardVisible == 0 ? 8 : visible);
        }
        // Dispatch goes through ViewCompat with the original insets when the top is unchanged.
        // Otherwise it uses a copy whose top is topInsetAfter and whose other sides are kept.
        return ViewCompat.onApplyWindowInsets(view, topInsetBefore != topInsetAfter
                ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), topInsetAfter,
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
                : insets);
    }

    public InsetsListener(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }
}
