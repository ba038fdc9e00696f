// Stand-in for DivKit's JSON property reader (R8 short name bc1) (DivKit is not served here).
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one property of a JSON object, as JsonPropertyParser does; expressions are cs0 constants.
 */
public final class bc1 {
    /** Leaves the value as it is. */
    public static final Function1<Object, Object> a_11 = JsonPropertyParser.IDENTITY_CONVERTER;
    /** Accepts every value. */
    public static final ItemValidator a_40 = JsonPropertyParser.ALWAYS_VALID;

    private bc1() {
    }

    /** A required value. */
    public static <R> R b(JSONObject json, String key, Function1<?, ?> converter, Object validator) {
        return JsonPropertyParser.cast(JsonPropertyParser.value(json, key, converter, validator, null, null, true));
    }

    /** A required string expression. */
    public static <T> cs0<T> g(JSONObject json, String key, Object validator, sw1 logger) {
        return new cs0<>(JsonPropertyParser.cast(
                JsonPropertyParser.value(json, key, null, validator, it2.a, logger, true)));
    }

    /** An optional object built by the creator from (env, json). */
    public static <R> R k(JSONObject json, String key, Function2<?, ?, ?> creator, sw1 logger, qw1 env) {
        return JsonPropertyParser.cast(JsonPropertyParser.object(json, key, creator, logger, env, false));
    }

    /** An optional value. */
    public static <R> R l(JSONObject json, String key, Function1<?, ?> converter, Object validator, sw1 logger) {
        return JsonPropertyParser.cast(JsonPropertyParser.value(json, key, converter, validator, null, logger, false));
    }

    /** An optional expression. */
    public static <T> cs0<T> n(JSONObject json, String key, Function1<?, ?> converter, sw1 logger, ht2 type) {
        Object value = JsonPropertyParser.value(json, key, converter, null, type, logger, false);
        return value == null ? null : new cs0<>(JsonPropertyParser.cast(value));
    }

    /** An optional list; each entry is built by the creator, and the list is checked by the validator. */
    public static <T> List<T> s(JSONObject json, String key, Function2<?, ?, ?> creator, Object validator, sw1 logger,
                                qw1 env) {
        Object raw = JsonPropertyParser.raw(json, key);
        if (!(raw instanceof JSONArray)) {
            if (raw != null) {
                logger.logError(JsonPropertyParser.invalid(key, raw));
            }
            return null;
        }
        JSONArray array = (JSONArray) raw;
        List<T> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object entry = array.opt(i);
            try {
                if (!(entry instanceof JSONObject)) {
                    throw JsonPropertyParser.invalid(key + "[" + i + "]", entry);
                }
                items.add(JsonPropertyParser.cast(JsonPropertyParser.invoke(creator, env, entry)));
            } catch (RuntimeException e) {
                logger.logError(e);
            }
        }
        if (!JsonPropertyParser.isValid(validator, items)) {
            logger.logError(JsonPropertyParser.invalid(key, items));
            return null;
        }
        return items;
    }
}
