package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a string under key and checks it with Action.stringValidator, not the logIdValidator that
 * the Action constructor uses.
 */
public final class LogIdReader extends Lambda implements Function3 {
    public static final LogIdReader INSTANCE = new LogIdReader();

    public LogIdReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String keyName = (String) key;
        JSONObject jsonObject = (JSONObject) json;
        mm2.u(keyName, "key", jsonObject, "json", (qw1) env, "env");

        hy0 stringValidator = Action.stringValidator;
        ((qw1) env).a();
        return (String) bc1.b(jsonObject, keyName, bc1.a_11, stringValidator);
    }
}
