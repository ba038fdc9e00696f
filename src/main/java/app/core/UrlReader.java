package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Same body as LogUrlReader and RefererReader, so keep the converter and validator in step with
 * them.
 */
public final class UrlReader extends Lambda implements Function3 {
    public static final UrlReader INSTANCE = new UrlReader();

    public UrlReader() {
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
