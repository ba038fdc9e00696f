/*
 * Reads a URL expression under the given key for Action.a. It uses the same pw1.a_10 converter and
 * it2.a_13 validator that the Action constructor uses for log_url, so template and resolved values
 * are checked alike.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LogUrlReader extends Lambda implements Function3 {
    public static final LogUrlReader INSTANCE = new LogUrlReader();

    public LogUrlReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String keyName = (String) key;
        JSONObject jsonObject = (JSONObject) json;
        mm2.u(keyName, "key", jsonObject, "json", (qw1) env, "env");
        return bc1.n(jsonObject, keyName, pw1.a_10, ((qw1) env).a(), it2.a_13);
    }
}
