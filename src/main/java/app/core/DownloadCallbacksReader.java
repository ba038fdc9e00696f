package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the object under key as z30. Arguments arrive in the order key, json, env.
 */
public final class DownloadCallbacksReader extends Lambda implements Function3 {
    public static final DownloadCallbacksReader INSTANCE = new DownloadCallbacksReader();

    public DownloadCallbacksReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String keyName = (String) key;
        JSONObject jsonObject = (JSONObject) json;
        mm2.u(keyName, "key", jsonObject, "json", (qw1) env, "env");
        // env is passed twice, once as its a() result and once as itself.
        return (z30) bc1.k(jsonObject, keyName, z30.a_11, ((qw1) env).a(), (qw1) env);
    }
}
