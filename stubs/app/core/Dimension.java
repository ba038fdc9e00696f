// Stand-in for DivKit's fixed dimension pivot (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * A pivot given as a fixed dimension.
 */
public abstract class Dimension extends PivotValue {
    /** Builds a fixed dimension from (env, json): its "value" number. */
    public static final Function2<ParsingEnvironment, JSONObject, Dimension> VALIDATOR = (env, json) -> new Fixed(
            new FixedValue(JsonPropertyParser.readExpression(json, "value", ParsingConverters.TO_DOUBLE,
                    env.getLogger(), TypeValidators.DOUBLE)));

    public static final class Fixed extends Dimension {
        final FixedValue value;

        public Fixed(FixedValue value) {
            this.value = value;
        }
    }
}
