// Stand-in for DivKit's view attach hooks (DivKit is not served here).
package app.core;

import android.view.View;

public final class ViewHooks {
    private ViewHooks() {
    }

    /** Lets the listener follow the view's attach and detach. */
    public static void register(View view, View.OnAttachStateChangeListener listener) {
        view.addOnAttachStateChangeListener(listener);
    }
}
