/*
 * Spinner adapter that also offers a possibly null theme for drop-down views and a reload hook.
 */
package app.core;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

import androidx.annotation.Nullable;

public interface DropDownSpinnerAdapter extends SpinnerAdapter {
    @Nullable
    Resources.Theme getDropDownViewTheme();

    void reloadData();
}
