package app.core;

import android.view.View;
import androidx.annotation.NonNull;

/**
 * Holds one view, fixed at construction.
 */
public class ViewHolder {
    @NonNull
    public final View view;

    public ViewHolder(@NonNull View view) {
        this.view = view;
    }
}
