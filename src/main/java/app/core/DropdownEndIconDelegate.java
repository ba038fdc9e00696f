package app.core;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon of a dropdown text field, which follows the touch-exploration state.
 */
public final class DropdownEndIconDelegate extends EndIconDelegate {

    public DropdownEndIconDelegate(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton endIconView) {
        super(textInputLayout, endIconView);
    }

    /**
     * Touch-exploration listener of a dropdown (this$0); a change is handled as
     * TouchExplorationListener handles it.
     */
    public static final class TouchExplorationHandler implements AccessibilityManagerCompat.TouchExplorationStateChangeListener {
        public final DropdownEndIconDelegate this$0;

        public TouchExplorationHandler(DropdownEndIconDelegate dropdown) {
            this.this$0 = dropdown;
        }

        @Override
        public final void onTouchExplorationStateChanged(boolean enabled) {
            new TouchExplorationListener(this).onTouchExplorationStateChanged(enabled);
        }
    }
}
