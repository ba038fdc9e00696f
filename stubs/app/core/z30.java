// Stand-in for DivKit's download callbacks value (R8 short name z30) (DivKit is not served here).
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * The actions to run when a download fails or succeeds.
 */
public final class z30 implements bb1 {
    /** Builds the callbacks from (env, json): two optional lists of actions. */
    public static final Function2<qw1, JSONObject, z30> a_11 = (env, json) -> new z30(
            bc1.s(json, "on_fail_actions", wy.a_12, null, env.a(), env),
            bc1.s(json, "on_success_actions", wy.a_12, null, env.a(), env));

    final List<wy> onFailActions;
    final List<wy> onSuccessActions;

    private z30(List<wy> onFailActions, List<wy> onSuccessActions) {
        this.onFailActions = onFailActions;
        this.onSuccessActions = onSuccessActions;
    }
}
