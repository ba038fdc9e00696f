/*
 * Three-argument function that reads an optional size unit from a JSON object under the given key,
 * using the environment's logger. When the key yields nothing, it returns the DP default from
 * UnitValueTemplate.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class UnitReader extends Lambda implements Function3 {
    public static final UnitReader INSTANCE = new UnitReader();

    public UnitReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        JsonParseChecks.checkNotNullParams((String) key, "key", (JSONObject) json, "json", (ParsingEnvironment) env, "env");
        Expression<SizeUnit> defaultUnit = UnitValueTemplate.DEFAULT_UNIT;
        Expression unit = JsonPropertyParser.readOptional((JSONObject) json, (String) key, SizeUnit.FROM_STRING, ((ParsingEnvironment) env).getLogger(), defaultUnit, UnitValueTemplate.UNIT_TYPE_PROP);
        // readOptional already receives the default, but a null result still falls back to it, so
        // the caller never gets null.
        return unit != null ? unit : defaultUnit;
    }

}
