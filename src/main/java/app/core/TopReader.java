package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TopReader extends Lambda implements Function3 {

    public static final TopReader INSTANCE;

    public TopReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        return this.invoke((String) key, (JSONObject) json, (ParsingEnvironment) env);
    }

    /**
     * Reads the key as a long expression checked by topValueValidator. defaultTop is the parser
     * fallback and is reapplied on null, so the result is never null.
     */
    public final Expression invoke(String key, JSONObject json, ParsingEnvironment env) {
        JsonParseChecks.checkNotNullParameters(key, "key", json, "json", env, "env");
        Expression value = JsonPropertyParser.readOptionalExpression(json, key, ParsingConverters.numberToLong, EdgeInsetsTemplate.topValueValidator, env.getScope(), EdgeInsetsTemplate.defaultTop, TypeValidators.longType);
        return value != null ? value : EdgeInsetsTemplate.defaultTop;
    }

    static {
        INSTANCE = new TopReader();
    }
}
