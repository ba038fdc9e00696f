// Stand-in for DivKit's download callbacks value (DivKit is not served here).
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The actions to run when a download fails or succeeds, as the JSON objects of the two optional lists.
 */
public final class DivDownloadCallbacks {
    /** Builds the callbacks from (env, json). */
    public static final Function2<ParsingEnvironment, JSONObject, DivDownloadCallbacks> CREATOR =
            (env, json) -> new DivDownloadCallbacks(actions(json, "on_fail_actions"), actions(json, "on_success_actions"));

    final List<JSONObject> onFailActions;
    final List<JSONObject> onSuccessActions;

    private DivDownloadCallbacks(List<JSONObject> onFailActions, List<JSONObject> onSuccessActions) {
        this.onFailActions = onFailActions;
        this.onSuccessActions = onSuccessActions;
    }

    static List<JSONObject> actions(JSONObject json, String key) {
        List<JSONObject> actions = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject action = array.optJSONObject(i);
                if (action != null) {
                    actions.add(action);
                }
            }
        }
        return actions;
    }
}
