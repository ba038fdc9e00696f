package app.core;

import androidx.annotation.NonNull;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon of a text field: the layout it belongs to and the icon's view.
 */
public class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton endIconView) {
        this.textInputLayout = textInputLayout;
        this.endIconView = endIconView;
    }
}
