// Stand-in for DivKit's action handler (DivKit is not served here).
package app.core;

import android.view.View;
import java.util.List;

/**
 * Runs the actions of a div for an event (such as "double_click") on a view, in the given scope.
 */
public interface ActionHandler {
    void handleActions(Object scope, View target, List<? extends ActionItem> actions, String actionLogType);
}
