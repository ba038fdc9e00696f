package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a raw JSONObject under key. Unlike the other readers, sw here comes from a0.i rather than
 * from env.a().
 */
public final class PayloadReader extends Lambda implements Function3 {
    public static final PayloadReader INSTANCE = new PayloadReader();

    public PayloadReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String keyName = (String) key;
        JSONObject jsonObject = (JSONObject) json;
        sw1 sw = a0.i(keyName, "key", jsonObject, "json", (qw1) env, "env");
        return (JSONObject) bc1.l(jsonObject, keyName, bc1.a_11, bc1.a_40, sw);
    }
}
