/*
 * Static wrappers over Android calls: reading historical process exit reasons, querying the
 * suggested binder IPC size, and clearing light status or navigation bar appearance.
 */
package app.core;

import android.app.ActivityManager;
import android.os.IBinder;
import android.view.WindowInsetsController;

import java.util.List;

public final class ApiCompat {
    public static List getProcessExitReasons(ActivityManager am) {
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void warmIpcBuffer() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        // Appearance 0 under this mask turns off just the light-navigation flag and leaves the
        // other appearance flags as they are.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
