package app.core;

import android.view.View;
import androidx.annotation.NonNull;

/**
 * View operations the transition framework needs, in the form every API level supports.
 * The transition library's own helper is not public.
 */
public class ViewUtilsBase {
    /**
     * Sets the four edges one after another, each call laying the view out anew.
     */
    public void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
