// Stand-in for DivKit's template field resolution (DivKit is not served here).
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * Resolves a template field against data: the data's own value under key when the field may be overridden and the
 * data has it, else the template's value, else the value under the data key the field refers to. Each data value is
 * read with the reader (key, json, env). A template's value that is itself a template is resolved against the data.
 * The required forms throw when the field gives nothing; the optional forms return null.
 */
public final class TemplateFields {
    private TemplateFields() {
    }

    // ----- required -----

    public static Object resolve(TemplateField<?> field, ParsingEnvironment env, String key, JSONObject data,
                                 Function3<?, ?, ?, ?> reader) {
        return value(field, env, key, data, reader, true);
    }

    public static Object resolveField(TemplateField<?> field, ParsingEnvironment env, String key, JSONObject data,
                                      Function3<?, ?, ?, ?> reader) {
        return value(field, env, key, data, reader, true);
    }

    public static Object readField(TemplateField<?> field, ParsingEnvironment env, String key, JSONObject data,
                                   Function3<?, ?, ?, ?> reader) {
        return value(field, env, key, data, reader, true);
    }

    public static Object readRequired(TemplateField<?> field, ParsingEnvironment env, String key, JSONObject data,
                                      Function3<?, ?, ?, ?> reader) {
        return value(field, env, key, data, reader, true);
    }

    public static Object resolveObject(TemplateField<?> field, ParsingEnvironment env, String key, JSONObject data,
                                       Function3<?, ?, ?, ?> reader) {
        return value(field, env, key, data, reader, true);
    }

    // ----- optional -----

    public static Object resolveOptional(TemplateField<?> field, ParsingEnvironment env, String key, JSONObject data,
                                         Function3<?, ?, ?, ?> reader) {
        return value(field, env, key, data, reader, false);
    }

    public static Object resolveOptionalField(TemplateField<?> field, ParsingEnvironment env, String key,
                                              JSONObject data, Function3<?, ?, ?, ?> reader) {
        return value(field, env, key, data, reader, false);
    }

    public static Object resolveOptionalExpression(TemplateField<?> field, ParsingEnvironment env, String key,
                                                   JSONObject data, Function3<?, ?, ?, ?> reader) {
        return value(field, env, key, data, reader, false);
    }

    public static Object resolveExpression(TemplateField<?> field, ParsingEnvironment env, String key,
                                           JSONObject data, Function3<?, ?, ?, ?> reader) {
        return value(field, env, key, data, reader, false);
    }

    public static Object resolveTemplateField(TemplateField<?> field, ParsingEnvironment env, String key,
                                              JSONObject data, Function3<?, ?, ?, ?> reader) {
        return value(field, env, key, data, reader, false);
    }

    public static Object readFieldNullable(TemplateField<?> field, ParsingEnvironment env, String key,
                                           JSONObject data, Function3<?, ?, ?, ?> reader) {
        return value(field, env, key, data, reader, false);
    }

    // ----- the same for the fields and environment under their R8 short names (mt0, qw1) -----

    public static Object resolve(mt0<?> field, qw1 env, String key, JSONObject data, Function3<?, ?, ?, ?> reader) {
        return value(field.field, env, key, data, reader, true);
    }

    public static Object resolveOptional(mt0<?> field, qw1 env, String key, JSONObject data,
                                         Function3<?, ?, ?, ?> reader) {
        return value(field.field, env, key, data, reader, false);
    }

    public static Object resolveOptionalTemplate(mt0<?> field, qw1 env, String key, JSONObject data,
                                                 Function3<?, ?, ?, ?> reader) {
        return value(field.field, env, key, data, reader, false);
    }

    /**
     * A list of templates, each resolved against the data; the list is then checked by the validator. A list that the
     * validator refuses is logged and gives null.
     */
    public static List<?> resolveOptionalTemplateList(mt0<?> field, qw1 env, String key, JSONObject data,
                                                      Object validator, Function3<?, ?, ?, ?> reader) {
        Object value = value(field.field, env, key, data, reader, false);
        if (!(value instanceof List)) {
            return null;
        }
        if (!JsonPropertyParser.isValid(validator, value)) {
            env.a().logError(JsonPropertyParser.invalid(key, value));
            return null;
        }
        return (List<?>) value;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object value(TemplateField<?> field, Object env, String key, JSONObject data, Function3<?, ?, ?, ?> reader,
                        boolean required) {
        Function3 read = (Function3) reader;
        if (field.overridable() && JsonPropertyParser.raw(data, key) != null) {
            return read.invoke(key, data, env);
        }
        if (field.value() != null) {
            return resolved(field.value(), env, data);
        }
        if (field.reference() != null) {
            Object value = read.invoke(field.reference(), data, env);
            if (value != null || !required) {
                return value;
            }
            throw JsonPropertyParser.missing(field.reference());
        }
        if (!required) {
            return null;
        }
        throw JsonPropertyParser.missing(key);
    }

    /** A template resolved against the data (each entry of a list of templates), any other value as it is. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object resolved(Object value, Object env, JSONObject data) {
        if (value instanceof List) {
            List<Object> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(resolved(item, env, data));
            }
            return items;
        }
        if (value instanceof gc1) {
            return ((gc1) value).a((qw1) env, data);
        }
        if (value instanceof JsonTemplate) {
            return ((JsonTemplate) value).resolve((ParsingEnvironment) env, data);
        }
        if (value instanceof Template) {
            return ((Template) value).resolve((ParsingEnvironment) env, data);
        }
        if (value instanceof EntityTemplate) {
            return ((EntityTemplate) value).resolve((ParsingEnvironment) env, data);
        }
        if (value instanceof JsonDeserializer) {
            return ((JsonDeserializer) value).resolve((ParsingEnvironment) env, data);
        }
        if (value instanceof TemplateResolver) {
            return ((TemplateResolver) value).resolve((ParsingEnvironment) env, data);
        }
        return value;
    }
}
