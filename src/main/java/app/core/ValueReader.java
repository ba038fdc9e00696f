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
    public final Object invoke(Object key, Object json, Object env) {
        JsonParseChecks.checkNotNullParams((String) key, "key", (JSONObject) json, "json", (ParsingEnvironment) env, "env");
        // Reads the required value under the key, converting numbers to Long and validating them
        // as integers.
        return JsonPropertyParser.read((JSONObject) json, (String) key, ParsingConverters.NUMBER_TO_LONG, ((ParsingEnvironment) env).getLogger(), TypeValidators.INTEGER);
    }

}
