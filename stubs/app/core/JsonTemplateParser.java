// Stand-in for DivKit's template field reader (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Reads one field of a template. When the template's JSON has the key, its value is read as JsonPropertyParser reads
 * it (a refused value is logged); when it has "$key" instead, the field refers to that data key; otherwise the parent
 * template's field is kept, or the field is absent. The boolean tells whether templates built on this one may
 * override the field.
 */
public final class JsonTemplateParser {
    private JsonTemplateParser() {
    }

    public static <V> TemplateField<V> readField(JSONObject json, String key, boolean overridable,
                                                 TemplateField<?> parent, ParsingLogger logger) {
        return valueField(json, key, overridable, parent, null, null, null, logger, false);
    }

    public static <V> TemplateField<V> readField(JSONObject json, String key, boolean overridable,
                                                 TemplateField<?> parent, Function1<?, ?> converter,
                                                 ParsingLogger logger, TypeValidator type) {
        return valueField(json, key, overridable, parent, converter, null, type, logger, true);
    }

    public static <V> TemplateField<V> readValidatedField(JSONObject json, String key, boolean overridable,
                                                          TemplateField<?> parent, Object validator,
                                                          ParsingLogger logger) {
        return valueField(json, key, overridable, parent, null, validator, null, logger, false);
    }

    public static <V> TemplateField<V> readValidatedField(JSONObject json, String key, boolean overridable,
                                                          TemplateField<?> parent, Function1<?, ?> converter,
                                                          Object validator, ParsingLogger logger,
                                                          TypeValidator type) {
        return valueField(json, key, overridable, parent, converter, validator, type, logger, true);
    }

    public static <V> TemplateField<V> readExpressionField(JSONObject json, String key, boolean overridable,
                                                           TemplateField<?> parent, Function1<?, ?> converter,
                                                           ParsingLogger logger, TypeValidator type) {
        return valueField(json, key, overridable, parent, converter, null, type, logger, true);
    }

    public static <V> TemplateField<V> readOptionalExpressionField(JSONObject json, String key, boolean overridable,
                                                                   TemplateField<?> parent,
                                                                   Function1<?, ?> converter, ParsingLogger logger,
                                                                   TypeValidator type) {
        return valueField(json, key, overridable, parent, converter, null, type, logger, true);
    }

    public static <V> TemplateField<V> readOptionalExpressionUnchecked(JSONObject json, String key,
                                                                       boolean overridable, TemplateField<?> parent,
                                                                       Function1<?, ?> converter,
                                                                       ParsingLogger logger, TypeValidator type) {
        return valueField(json, key, overridable, parent, converter, null, type, logger, true);
    }

    public static <V> TemplateField<V> readOptionalExpression(JSONObject json, String key, boolean overridable,
                                                              TemplateField<?> parent, Function1<?, ?> converter,
                                                              Object validator, ParsingLogger logger,
                                                              TypeValidator type) {
        return valueField(json, key, overridable, parent, converter, validator, type, logger, true);
    }

    public static <V> TemplateField<V> readValidatedExpressionField(JSONObject json, String key, boolean overridable,
                                                                    TemplateField<?> parent,
                                                                    Function1<?, ?> converter, Object validator,
                                                                    ParsingLogger logger, TypeValidator type) {
        return valueField(json, key, overridable, parent, converter, validator, type, logger, true);
    }

    public static <V> TemplateField<V> readOptionalField(JSONObject json, String key, boolean overridable,
                                                         TemplateField<?> parent, Function1<?, ?> converter,
                                                         ParsingLogger logger, TypeValidator type) {
        return valueField(json, key, overridable, parent, converter, null, type, logger, true);
    }

    public static <V> TemplateField<V> readOptionalField(JSONObject json, String key, boolean overridable,
                                                         TemplateField<?> parent, Function1<?, ?> converter,
                                                         Object validator, ParsingLogger logger,
                                                         TypeValidator type) {
        return valueField(json, key, overridable, parent, converter, validator, type, logger, true);
    }

    /** A field holding a nested template (or object) built by the creator from (env, json). */
    public static <V> TemplateField<V> readOptionalField(JSONObject json, String key, boolean overridable,
                                                         TemplateField<?> parent, Function2<?, ?, ?> creator,
                                                         ParsingLogger logger, ParsingEnvironment env) {
        return objectField(json, key, overridable, parent, creator, logger, env);
    }

    public static <V> TemplateField<V> readObjectField(JSONObject json, String key, boolean overridable,
                                                       TemplateField<?> parent, Function2<?, ?, ?> creator,
                                                       ParsingLogger logger, ParsingEnvironment env) {
        return objectField(json, key, overridable, parent, creator, logger, env);
    }

    public static <V> TemplateField<V> readTemplateField(JSONObject json, String key, boolean overridable,
                                                         TemplateField<?> parent, Function2<?, ?, ?> creator,
                                                         ParsingLogger logger, ParsingEnvironment env) {
        return objectField(json, key, overridable, parent, creator, logger, env);
    }

    /** Field of a plain value (asExpression false) or of a constant expression (asExpression true). */
    static <V> TemplateField<V> valueField(JSONObject json, String key, boolean overridable, TemplateField<?> parent,
                                           Function1<?, ?> converter, Object validator, TypeValidator type,
                                           ParsingLogger logger, boolean asExpression) {
        if (JsonPropertyParser.raw(json, key) != null) {
            Object value = asExpression
                    ? JsonPropertyParser.expression(json, key, converter, validator, type, logger, false)
                    : JsonPropertyParser.value(json, key, converter, validator, type, logger, false);
            return value == null ? TemplateField.absent() : TemplateField.ofValue(JsonPropertyParser.cast(value), overridable);
        }
        return referenceOrParent(json, key, overridable, parent);
    }

    static <V> TemplateField<V> objectField(JSONObject json, String key, boolean overridable, TemplateField<?> parent,
                                            Function2<?, ?, ?> creator, ParsingLogger logger, Object env) {
        if (JsonPropertyParser.raw(json, key) != null) {
            Object value = JsonPropertyParser.object(json, key, creator, logger, env, false);
            return value == null ? TemplateField.absent() : TemplateField.ofValue(JsonPropertyParser.cast(value), overridable);
        }
        return referenceOrParent(json, key, overridable, parent);
    }

    static <V> TemplateField<V> referenceOrParent(JSONObject json, String key, boolean overridable,
                                                  TemplateField<?> parent) {
        Object reference = JsonPropertyParser.raw(json, "$" + key);
        if (reference instanceof String) {
            return TemplateField.ofReference((String) reference, overridable);
        }
        if (parent != null) {
            return JsonPropertyParser.cast(parent);
        }
        return TemplateField.absent();
    }
}
