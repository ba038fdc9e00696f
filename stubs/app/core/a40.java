// Stand-in for DivKit's download callbacks template (R8 short name a40) (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * The download callbacks of a template; resolving builds the callbacks from the template's JSON.
 */
public final class a40 implements gc1 {
    /** Builds the template from (env, json). */
    public static final Function2<qw1, JSONObject, a40> a_15 = (env, json) -> new a40(json);

    private final JSONObject json;

    private a40(JSONObject json) {
        this.json = json;
    }

    @Override
    public bb1 a(qw1 env, JSONObject data) {
        return z30.a_11.invoke(env, json);
    }
}
