// Stand-in for DivKit's template field resolution (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * Resolves a template field against data: the data's own value under key when the field may be overridden and the
 * data has it, else the template's value, else the value under the data key the field refers to. Each data value is
 * read with the reader (key, json, env). A field that gives nothing throws.
 */
public final class TemplateFields {
    private TemplateFields() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object resolve(TemplateField<?> field, ParsingEnvironment env, String key, JSONObject data,
                                 Function3<?, ?, ?, ?> reader) {
        Function3 read = (Function3) reader;
        if (field.overridable() && JsonPropertyParser.raw(data, key) != null) {
            return read.invoke(key, data, env);
        }
        if (field.value() != null) {
            return field.value();
        }
        if (field.reference() != null) {
            Object value = read.invoke(field.reference(), data, env);
            if (value != null) {
                return value;
            }
            throw JsonPropertyParser.missing(field.reference());
        }
        throw JsonPropertyParser.missing(key);
    }
}
