// Stand-in for DivKit's linear gradient value (DivKit is not served here).
package app.core;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A linear gradient: angle (0 when absent) and at least two colors.
 */
public final class GradientSpec {
    public static final ValueExpression<Long> defaultValue = ValueExpression.Factory.constant(0L);
    public static final Factory factory = new Factory();

    final Expression<Long> angle;
    final List<Integer> colors;

    private GradientSpec(Expression<Long> angle, List<Integer> colors) {
        this.angle = angle;
        this.colors = colors;
    }

    public static final class Factory {
        public GradientSpec fromJson(ParsingEnvironment env, JSONObject json) {
            Expression<Long> angle = JsonPropertyParser.readOptionalExpression(json, "angle", ParsingConverters.TO_LONG,
                    env.getLogger(), defaultValue, TypeValidators.LONG);
            return new GradientSpec(angle != null ? angle : defaultValue, colorsOf(json));
        }
    }

    /** The "colors" list: at least two colors, each converted from its string. */
    static List<Integer> colorsOf(JSONObject json) {
        Object raw = JsonPropertyParser.raw(json, "colors");
        if (!(raw instanceof JSONArray) || ((JSONArray) raw).length() < 2) {
            throw JsonPropertyParser.invalid("colors", raw);
        }
        JSONArray array = (JSONArray) raw;
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            colors.add(ParsingConverters.TO_COLOR.invoke(array.opt(i)));
        }
        return colors;
    }
}
