// Stand-in for DivKit's pivot parser (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Builds a pivot from (env, json) by its "type": "pivot-percentage" reads a percentage, "pivot-fixed" a fixed
 * dimension; any other type throws.
 */
public final class PivotValueParser implements Function2<ParsingEnvironment, JSONObject, PivotValue> {
    @Override
    public PivotValue invoke(ParsingEnvironment env, JSONObject json) {
        String type = JsonPropertyParser.read(json, "type", JsonPropertyParser.NO_CONVERSION, env.getLogger());
        if ("pivot-percentage".equals(type)) {
            return new PivotValue.Percentage(new PercentagePivot(JsonPropertyParser.readExpression(json, "value",
                    ParsingConverters.TO_DOUBLE, env.getLogger(), TypeValidators.DOUBLE)));
        }
        if ("pivot-fixed".equals(type)) {
            return Dimension.VALIDATOR.invoke(env, json);
        }
        throw JsonErrors.typeMismatch(json, "type", type);
    }
}
