// Stand-in for DivKit's blur radius reader (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * Reads the blur radius, a required non-negative integer, from (key, json, env).
 */
public final class RadiusReader implements Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> {
    @Override
    public Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
        return JsonPropertyParser.readExpression(json, key, ParsingConverters.TO_LONG, new IntValidator(0),
                env.getLogger(), TypeValidators.LONG);
    }
}
