/*
 * Layout-direction helper, plus a reflective handle to View's computeFitSystemWindows(Rect, Rect)
 * that is looked up once at class load.
 */
package app.core;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;

public final class ViewUtils {
    public static final Method computeFitSystemWindowsMethod;

    public static boolean isLayoutRtl(View view) {
        // 1 is ViewCompat.LAYOUT_DIRECTION_RTL.
        return ViewCompat.getLayoutDirection(view) == 1;
    }

    static {
        Method m = null;

        try {
            m = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            if (!m.isAccessible()) {
                // Making the method accessible lets it be invoked even when it is not public.
                m.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
        }

        // The handle stays null when the lookup failed, so callers must check it before invoking.
        computeFitSystemWindowsMethod = m;
    }
}
