// Stand-in for DivKit's template field reader (R8 short name hc1) (DivKit is not served here).
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Reads one field of a template, as JsonTemplateParser does; expression fields hold cs0 constants.
 */
public final class hc1 {
    private hc1() {
    }

    /** A string field. */
    public static <T> mt0<T> e(JSONObject json, String key, boolean overridable, mt0<?> parent, Object validator,
                               sw1 logger) {
        return new mt0<>(JsonTemplateParser.valueField(json, key, overridable, fieldOf(parent), null, validator,
                it2.a, logger, false));
    }

    /** A string expression field. */
    public static <T> mt0<T> h(JSONObject json, String key, boolean overridable, mt0<?> parent, Object validator,
                               sw1 logger) {
        return expressionField(json, key, overridable, parent, null, validator, it2.a, logger);
    }

    /** A field holding an object built by the creator from (env, json). */
    public static <T> mt0<T> k(JSONObject json, String key, boolean overridable, mt0<?> parent,
                               Function2<?, ?, ?> creator, sw1 logger, qw1 env) {
        return new mt0<>(JsonTemplateParser.objectField(json, key, overridable, fieldOf(parent), creator, logger, env));
    }

    /** A JSON object field. */
    public static <T> mt0<T> l(JSONObject json, String key, boolean overridable, mt0<?> parent, sw1 logger) {
        return new mt0<>(JsonTemplateParser.valueField(json, key, overridable, fieldOf(parent), null, null,
                null, logger, false));
    }

    /** An expression field. */
    public static <T> mt0<T> n(JSONObject json, String key, boolean overridable, mt0<?> parent,
                               Function1<?, ?> converter, sw1 logger, ht2 type) {
        return expressionField(json, key, overridable, parent, converter, null, type, logger);
    }

    /** A list field; each entry is built by the creator, and the list is checked by the validator. */
    public static <T> mt0<T> q(JSONObject json, String key, boolean overridable, mt0<?> parent,
                               Function2<?, ?, ?> creator, Object validator, sw1 logger, qw1 env) {
        if (JsonPropertyParser.raw(json, key) != null) {
            List<Object> items = bc1.s(json, key, creator, validator, logger, env);
            return new mt0<>(items == null ? TemplateField.absent()
                    : TemplateField.ofValue(JsonPropertyParser.cast(items), overridable));
        }
        return new mt0<>(JsonTemplateParser.referenceOrParent(json, key, overridable, fieldOf(parent)));
    }

    private static <T> mt0<T> expressionField(JSONObject json, String key, boolean overridable, mt0<?> parent,
                                              Function1<?, ?> converter, Object validator, ht2 type, sw1 logger) {
        if (JsonPropertyParser.raw(json, key) != null) {
            Object value = JsonPropertyParser.value(json, key, converter, validator, type, logger, false);
            return new mt0<>(value == null ? TemplateField.absent()
                    : TemplateField.ofValue(JsonPropertyParser.cast(new cs0<>(value)), overridable));
        }
        return new mt0<>(JsonTemplateParser.referenceOrParent(json, key, overridable, fieldOf(parent)));
    }

    private static TemplateField<?> fieldOf(mt0<?> parent) {
        return parent == null ? null : parent.field;
    }
}
