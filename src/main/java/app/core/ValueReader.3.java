package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ValueReader extends Lambda implements Function3 {
    public static final ValueReader INSTANCE = new ValueReader();

    public ValueReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        JsonParseChecks.checkParameters(key, "key", json, "json", env, "env");

        // Unlike the unit, value has no fallback: it is converted and validated as a double.
        return JsonPropertyParser.readExpression(json, key, ParsingConverters.TO_DOUBLE, env.getLogger(), TypeValidators.DOUBLE);
    }
}
