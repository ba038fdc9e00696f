/*
 * Sets a view's four bounds in one call through View.setLeftTopRightBottom. After the first
 * NoSuchMethodError, a static flag switches that path off for every instance.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

public class LayoutUpdater extends ViewUtilsBase {
    public static boolean canUseDirectLayout = true;

    @Override
    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
        // Once the flag is false, this call does nothing at all, and no other way of setting the
        // bounds runs here.
        if (canUseDirectLayout) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The method is not available on this device; stop trying it.
                canUseDirectLayout = false;
            }
        }
    }
}
