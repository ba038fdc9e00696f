/*
 * Reads a shadow's blur from JSON as a long expression, using a converter, a validator and a type
 * check, and falls back to ShadowTemplate.defaultBlur when the parser yields nothing.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BlurReader extends Lambda implements Function3 {
    public static final BlurReader INSTANCE = new BlurReader();

    public BlurReader() {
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
        LongConverter converter = ParsingConverters.TO_LONG;
        EntryValidator validator = ShadowTemplate.offsetValidator;
        ParsingLogger logger = parsingEnvironment.getLogger();
        Expression<Long> defaultBlur = ShadowTemplate.defaultBlur;
        Expression expression = JsonPropertyParser.readValidatedExpression(json, key, converter, validator, logger, defaultBlur, TypeValidators.LONG);
        // The default is handed to the parser as its fallback and is also used here in place of a
        // null result.
        return expression == null ? defaultBlur : expression;
    }
}
