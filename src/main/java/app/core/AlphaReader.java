/*
 * Reads a shadow's alpha from JSON as a double expression, passing it through the parser with a
 * converter, a validator and a type check, and falls back to ShadowTemplate.defaultAlpha when the
 * parser yields nothing.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AlphaReader extends Lambda implements Function3 {
    public static final AlphaReader INSTANCE = new AlphaReader();

    public AlphaReader() {
        // The arity 3 matches the three arguments of invoke: key, JSON object and parsing
        // environment.
        super(3);
    }

    @Override
    public final Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
        String key = (String) rawKey;
        JSONObject json = (JSONObject) rawJson;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        ArgumentChecks.checkParameters(key, "key", json, "json", parsingEnvironment, "env");
        DoubleConverter converter = ParsingConverters.TO_DOUBLE;
        FieldValidator validator = ShadowTemplate.blurValidator;
        ParsingLogger logger = parsingEnvironment.getLogger();
        Expression<Double> defaultAlpha = ShadowTemplate.defaultAlpha;
        Expression expression = JsonPropertyParser.readValidatedExpression(json, key, converter, validator, logger, defaultAlpha, TypeValidators.DOUBLE);
        // The default is handed to the parser as its fallback and is also used here in place of a
        // null result.
        return expression == null ? defaultAlpha : expression;
    }
}
