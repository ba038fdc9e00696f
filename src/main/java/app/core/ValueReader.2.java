package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument reader (key, json, env) returning a double expression; arguments of other types
 * fail the casts.
 */
public final class ValueReader extends Lambda implements Function3 {
    public static final ValueReader instance = new ValueReader();

    public ValueReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String str = (String) key;
        JSONObject jSONObject = (JSONObject) json;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) env;
        JsonParseChecks.checkParametersNotNull(str, "key", jSONObject, "json", parsingEnvironment, "env");
        return JsonPropertyParser.readExpression(jSONObject, str, ParsingConverters.TO_DOUBLE, parsingEnvironment.getLogger(), TypeValidators.DOUBLE);
    }
}
