/*
 * Singleton reader that EdgeInsetsTemplate.resolve uses as leftReader to read the optional "left"
 * inset from data JSON as a long expression.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LeftReader extends Lambda implements Function3 {

    public static final LeftReader INSTANCE;

    public LeftReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        // This is the untyped Function3 bridge; wrong argument types fail with ClassCastException.
        return this.invoke((String) key, (JSONObject) json, (ParsingEnvironment) env);
    }

    public final Expression invoke(String key, JSONObject json, ParsingEnvironment env) {
        JsonParseChecks.checkNotNullParameters(key, "key", json, "json", env, "env");
        // The value is checked with leftValueValidator, not the template-side leftValidator.
        Expression value = JsonPropertyParser.readOptionalExpression(json, key, ParsingConverters.numberToLong, EdgeInsetsTemplate.leftValueValidator, env.getScope(), EdgeInsetsTemplate.defaultLeft, TypeValidators.longType);
        // An absent value falls back to defaultLeft, the constant 0.
        return value != null ? value : EdgeInsetsTemplate.defaultLeft;
    }

    static {
        INSTANCE = new LeftReader();
    }
}
