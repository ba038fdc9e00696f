// Stand-in for DivKit's action binder (DivKit is not served here).
package app.core;

import android.view.View;
import java.util.List;

/**
 * Runs the actions of a div for an event (such as "focus" or "blur") on a view.
 */
public interface DivActionBinder {
    void handleActions(DivView divView, View target, List<? extends DivActionItem> actions, String actionLogType);
}
