/*
 * Three-argument function that reads one property from a JSON object under a key. The shared
 * INSTANCE reads it as a long through NUMBER_TO_LONG and the INTEGER validator. The second shared
 * instance, built with readsDouble set to true, sends every call to readDouble, which reads an
 * expression converted with TO_DOUBLE and checked by the DOUBLE validator.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ValueReader extends Lambda implements Function3 {
    public static final ValueReader INSTANCE = new ValueReader();
    /** The double read (readDouble below), for DoubleValueTemplate and DimensionTemplate. */
    public static final ValueReader instance = new ValueReader(true);

    /**
     * Only the constructors set this field, and it is false for INSTANCE, so it fixes the read
     * path for the life of each object.
     */
    private boolean readsDouble;

    public ValueReader() {
        super(3);
    }

    private ValueReader(boolean readsDouble) {
        super(3);
        this.readsDouble = readsDouble;
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        // The double path does its own null checks, so the checks below run only on the long path.
        if (readsDouble) {
            return readDouble(key, json, env);
        }
        JsonParseChecks.checkNotNullParams((String) key, "key", (JSONObject) json, "json", (ParsingEnvironment) env, "env");
        return JsonPropertyParser.read((JSONObject) json, (String) key, ParsingConverters.NUMBER_TO_LONG, ((ParsingEnvironment) env).getLogger(), TypeValidators.INTEGER);
    }

    public final Object readDouble(Object key, Object json, Object env) {
        String str = (String) key;
        JSONObject jSONObject = (JSONObject) json;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) env;
        JsonParseChecks.checkParametersNotNull(str, "key", jSONObject, "json", parsingEnvironment, "env");
        return JsonPropertyParser.readExpression(jSONObject, str, ParsingConverters.TO_DOUBLE, parsingEnvironment.getLogger(), TypeValidators.DOUBLE);
    }
}
