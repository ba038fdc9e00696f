// Stand-in for DivKit's stroke value (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * A stroke: a required color and an optional width (1 when absent).
 */
public final class Stroke {
    /** Builds a stroke from (env, json). */
    public static final Function2<ParsingEnvironment, JSONObject, Stroke> PARSER = (env, json) -> new Stroke(
            JsonPropertyParser.readExpression(json, "color", ParsingConverters.TO_COLOR, env.getLogger(),
                    TypeValidators.COLOR),
            widthOf(json, env));
    public static final Function2<ParsingEnvironment, JSONObject, Stroke> CREATOR = PARSER;

    final Expression<Integer> color;
    final Expression<Long> width;

    private Stroke(Expression<Integer> color, Expression<Long> width) {
        this.color = color;
        this.width = width;
    }

    private static Expression<Long> widthOf(JSONObject json, ParsingEnvironment env) {
        Expression<Long> width = JsonPropertyParser.readOptionalExpression(json, "width", ParsingConverters.TO_LONG,
                new IntValidator(0), env.getLogger(), null, TypeValidators.LONG);
        return width != null ? width : Expression.Factory.constant(1L);
    }
}
