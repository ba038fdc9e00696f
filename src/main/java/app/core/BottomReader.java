/*
 * Singleton reader that EdgeInsetsTemplate.resolve uses as bottomReader to read the optional
 * "bottom" inset from data JSON as a long expression.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BottomReader extends Lambda implements Function3 {

    public static final BottomReader INSTANCE;

    public BottomReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        // This is the untyped bridge for Function3; arguments of the wrong type fail with
        // ClassCastException.
        return this.invoke((String) key, (JSONObject) json, (ParsingEnvironment) env);
    }

    public final Expression invoke(String key, JSONObject json, ParsingEnvironment env) {
        JsonParseChecks.checkNotNullParameters(key, "key", json, "json", env, "env");
        // The value is checked with bottomValueValidator, not the template-side bottomValidator.
        Expression value = JsonPropertyParser.readOptionalExpression(json, key, ParsingConverters.numberToLong, EdgeInsetsTemplate.bottomValueValidator, env.getScope(), EdgeInsetsTemplate.defaultBottom, TypeValidators.longType);
        // An absent value falls back to defaultBottom, the constant 0.
        return value != null ? value : EdgeInsetsTemplate.defaultBottom;
    }

    static {
        INSTANCE = new BottomReader();
    }
}
