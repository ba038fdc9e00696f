package app.core;

import android.view.View;

/**
 * The part of an alert dialog's controller that shows or hides the scroll indicators. AppCompat's
 * own controller is not public.
 */
public class AlertController {
    /** The dialog's scrolling content. */
    public View scrollView;

    /**
     * Shows each indicator while the content can still scroll that way and hides it (INVISIBLE)
     * otherwise; a null indicator is skipped.
     */
    public static void manageScrollIndicators(View v, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(v.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(v.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
