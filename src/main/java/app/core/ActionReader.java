/*
 * Reads one nested action under the given key for MenuItem2.a. It builds the action from the JSON
 * object with wy.a_12, the sw1 from env.a() and env itself.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ActionReader extends Lambda implements Function3 {
    public static final ActionReader INSTANCE = new ActionReader();

    public ActionReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String keyName = (String) key;
        JSONObject jsonObject = (JSONObject) json;
        mm2.u(keyName, "key", jsonObject, "json", (qw1) env, "env");
        return (wy) bc1.k(jsonObject, keyName, wy.a_12, ((qw1) env).a(), (qw1) env);
    }
}
