package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.b$g;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateListener;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationStateListener delegate;

    public TouchExplorationListener(@NonNull TouchExplorationStateListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The delegate must be a b$g. Any other implementation throws ClassCastException.
        DropdownEndIconDelegate endIconDelegate = ((b$g) this.delegate).this$0;
        TextInputLayout textInputLayout = endIconDelegate.textInputLayout;
        if (textInputLayout != null) {
            AutoCompleteTextView editText = (AutoCompleteTextView) textInputLayout.getEditText();
            // Only a dropdown with no key listener, meaning not editable, is changed.
            if (editText != null && editText.getKeyListener() == null) {
                // Touch exploration on gives 2, IMPORTANT_FOR_ACCESSIBILITY_NO, for the end icon.
                // Off gives 1, IMPORTANT_FOR_ACCESSIBILITY_YES.
                int importantForAccessibility = enabled ? 2 : 1;
                ViewCompat.setImportantForAccessibility(endIconDelegate.endIconView, importantForAccessibility);
            }
        }
    }

    /**
     * Equality and hash follow the delegate, so two wrappers around one delegate compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TouchExplorationListener)) {
            return false;
        } else {
            TouchExplorationListener other = (TouchExplorationListener) obj;
            return this.delegate.equals(other.delegate);
        }
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
