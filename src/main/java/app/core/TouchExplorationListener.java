/*
 * Adapts an androidx touch-exploration listener to the framework AccessibilityManager listener. On
 * a state change, it finds the dropdown end-icon delegate behind the wrapped handler. If that
 * delegate's text field has no key listener, it updates the end icon's accessibility importance.
 * Equality and hashing come from the wrapped delegate, so a new wrapper around the same delegate
 * equals an earlier one.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationStateChangeListener delegate;

    public TouchExplorationListener(@NonNull TouchExplorationStateChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // This cast requires the delegate to be a DropdownEndIconDelegate.TouchExplorationHandler;
        // any other type throws ClassCastException.
        DropdownEndIconDelegate endIconDelegate = ((DropdownEndIconDelegate.TouchExplorationHandler) this.delegate).this$0;
        TextInputLayout textInputLayout = endIconDelegate.textInputLayout;
        if (textInputLayout != null) {
            AutoCompleteTextView editText = (AutoCompleteTextView) textInputLayout.getEditText();
            // The icon is changed only when the edit text has no key listener.
            if (editText != null && editText.getKeyListener() == null) {
                // With touch exploration on, the value is 2 (IMPORTANT_FOR_ACCESSIBILITY_NO) and
                // the icon is hidden from accessibility; with it off, the value is 1 (YES).
                int importantForAccessibility = enabled ? 2 : 1;
                ViewCompat.setImportantForAccessibility(endIconDelegate.endIconView, importantForAccessibility);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TouchExplorationListener)) {
            return false;
        } else {
            TouchExplorationListener other = (TouchExplorationListener) obj;
            // Two wrappers are equal exactly when their delegates are equal.
            return this.delegate.equals(other.delegate);
        }
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
