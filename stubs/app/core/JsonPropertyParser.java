// Stand-in for DivKit's JSON property reader (DivKit is not served here).
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one property of a JSON object. A value is read as it stands in the JSON, passed through the converter, then
 * checked by the type helper and the validator. Required reads throw when the key is missing or its value is refused;
 * optional reads log the refusal to the logger and return null, and return null for a missing key. Expressions read
 * here are constants (a string such as "@{...}" is taken literally). A fallback expression is what an expression
 * gives when its evaluation fails; a constant never fails, so the fallback is not consulted.
 */
public final class JsonPropertyParser {
    /** Leaves the value as it is. */
    public static final Function1<Object, Object> IDENTITY_CONVERTER = new AnyValue();
    public static final Function1<Object, Object> NO_CONVERSION = IDENTITY_CONVERTER;
    /** Accepts every value; also usable as the identity converter. */
    public static final Function1<Object, Object> alwaysValid = IDENTITY_CONVERTER;
    public static final ItemValidator ALWAYS_VALID = (ItemValidator) IDENTITY_CONVERTER;
    /** Accepts every list. */
    public static final ListRule DEFAULT_RULE = (ListRule) IDENTITY_CONVERTER;
    /** Writes parsing errors to the Android log. */
    public static final ParsingLogger logger = new ParsingScopeImpl();

    private JsonPropertyParser() {
    }

    // ----- plain values -----

    /** The required string under "type", which names the kind of an object. */
    public static String readType(JSONObject json, ParsingLogger logger, ParsingEnvironment env) {
        return cast(value(json, "type", null, null, TypeValidators.TYPE_STRING, logger, true));
    }

    public static <R> R read(JSONObject json, String key, Function1<?, ?> converter, ParsingLogger logger) {
        return cast(value(json, key, converter, null, null, logger, true));
    }

    public static <R> R read(JSONObject json, String key, Function1<?, ?> converter, Object validator) {
        return cast(value(json, key, converter, validator, null, null, true));
    }

    public static <R> R readValidatedValue(JSONObject json, String key, Function1<?, ?> converter, Object validator) {
        return cast(value(json, key, converter, validator, null, null, true));
    }

    public static <R> R readValue(JSONObject json, String key, Function1<?, ?> converter, Object validator,
                                  ParsingLogger logger) {
        return cast(value(json, key, converter, validator, null, logger, false));
    }

    // ----- objects built by a creator -----

    public static <R> R readObject(JSONObject json, String key, Function2<?, ?, ?> creator, ParsingEnvironment env) {
        return cast(object(json, key, creator, env.getLogger(), env, false));
    }

    public static <R> R readObject(JSONObject json, String key, Function2<?, ?, ?> creator, ParsingLogger logger,
                                   ParsingEnvironment env) {
        return cast(object(json, key, creator, logger, env, false));
    }

    public static <R> R readOptional(JSONObject json, String key, Function2<?, ?, ?> creator, ParsingLogger logger,
                                     ParsingEnvironment env) {
        return cast(object(json, key, creator, logger, env, false));
    }

    /** A required list; each entry is built by the creator, and the whole list is checked by the validator. */
    public static <T> List<T> readList(JSONObject json, String key, Function2<?, ?, ?> creator, Object validator,
                                       ParsingLogger logger, ParsingEnvironment env) {
        Object raw = raw(json, key);
        if (raw == null) {
            throw missing(key);
        }
        if (!(raw instanceof JSONArray)) {
            throw invalid(key, raw);
        }
        JSONArray array = (JSONArray) raw;
        List<T> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object entry = array.opt(i);
            if (!(entry instanceof JSONObject)) {
                logger.logError(invalid(key + "[" + i + "]", entry));
                continue;
            }
            try {
                items.add(cast(invoke(creator, env, entry)));
            } catch (RuntimeException e) {
                logger.logError(e);
            }
        }
        if (!isValid(validator, items)) {
            throw invalid(key, items);
        }
        return items;
    }

    // ----- required expressions -----

    public static <T> ValueExpression<T> read(JSONObject json, String key, Function1<?, ?> converter,
                                              ParsingLogger logger, TypeValidator type) {
        return expression(json, key, converter, null, type, logger, true);
    }

    public static <T> ValueExpression<T> readProperty(JSONObject json, String key, Function1<?, ?> converter,
                                                      ParsingLogger logger, TypeValidator type) {
        return expression(json, key, converter, null, type, logger, true);
    }

    public static <T> ValueExpression<T> readDoubleExpression(JSONObject json, String key, Function1<?, ?> converter,
                                                              ParsingLogger logger, TypeValidator type) {
        return expression(json, key, converter, null, type, logger, true);
    }

    /** A required string expression. */
    public static <T> ValueExpression<T> readExpression(JSONObject json, String key, Object validator,
                                                        ParsingLogger logger) {
        return expression(json, key, null, validator, TypeValidators.TYPE_STRING, logger, true);
    }

    public static <T> ValueExpression<T> readExpression(JSONObject json, String key, Function1<?, ?> converter,
                                                        ParsingLogger logger, TypeValidator type) {
        return expression(json, key, converter, null, type, logger, true);
    }

    public static <T> ValueExpression<T> readExpression(JSONObject json, String key, Function1<?, ?> converter,
                                                        Object validator, ParsingLogger logger, TypeValidator type) {
        return expression(json, key, converter, validator, type, logger, true);
    }

    // ----- optional expressions -----

    public static <T> ValueExpression<T> readExpression(JSONObject json, String key, Function1<?, ?> converter,
                                                        ParsingLogger logger, ExpressionValue<T> fallback,
                                                        TypeValidator type) {
        return expression(json, key, converter, null, type, logger, false);
    }

    /** An optional string expression. */
    public static <T> ValueExpression<T> readNullableExpression(JSONObject json, String key, Object validator,
                                                                ParsingLogger logger) {
        return expression(json, key, null, validator, TypeValidators.TYPE_STRING, logger, false);
    }

    public static <T> ValueExpression<T> readOptional(JSONObject json, String key, Function1<?, ?> converter,
                                                      ParsingLogger logger, ExpressionValue<T> fallback,
                                                      TypeValidator type) {
        return expression(json, key, converter, null, type, logger, false);
    }

    public static <T> ValueExpression<T> readOptionalEnum(JSONObject json, String key, Function1<?, ?> converter,
                                                          ParsingLogger logger, ExpressionValue<T> fallback,
                                                          TypeValidator type) {
        return expression(json, key, converter, null, type, logger, false);
    }

    public static <T> ValueExpression<T> readOptionalExpression(JSONObject json, String key, Function1<?, ?> converter,
                                                                ParsingLogger logger, TypeValidator type) {
        return expression(json, key, converter, null, type, logger, false);
    }

    public static <T> ValueExpression<T> readOptionalExpression(JSONObject json, String key, Function1<?, ?> converter,
                                                                ParsingLogger logger, ExpressionValue<T> fallback,
                                                                TypeValidator type) {
        return expression(json, key, converter, null, type, logger, false);
    }

    public static <T> ValueExpression<T> readOptionalExpression(JSONObject json, String key, Function1<?, ?> converter,
                                                                Object validator, ParsingLogger logger,
                                                                ExpressionValue<T> fallback, TypeValidator type) {
        return expression(json, key, converter, validator, type, logger, false);
    }

    public static <T> ValueExpression<T> readOptionalValidatedExpression(JSONObject json, String key,
                                                                         Function1<?, ?> converter, Object validator,
                                                                         ParsingLogger logger, TypeValidator type) {
        return expression(json, key, converter, validator, type, logger, false);
    }

    public static <T> ValueExpression<T> readOptionalValidatedExpression(JSONObject json, String key,
                                                                         Function1<?, ?> converter, Object validator,
                                                                         ParsingLogger logger,
                                                                         ExpressionValue<T> fallback,
                                                                         TypeValidator type) {
        return expression(json, key, converter, validator, type, logger, false);
    }

    public static <T> ValueExpression<T> readValidatedExpression(JSONObject json, String key, Function1<?, ?> converter,
                                                                 Object validator, ParsingLogger logger,
                                                                 ExpressionValue<T> fallback, TypeValidator type) {
        return expression(json, key, converter, validator, type, logger, false);
    }

    // ----- shared steps (also used by JsonTemplateParser) -----

    /** The value under key, or null when the key is missing or holds JSON null. */
    static Object raw(JSONObject json, String key) {
        Object value = json.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * Reads, converts, type-checks and validates one value. A refused value throws when required and is logged (giving
     * null) otherwise; a missing key throws when required and gives null otherwise.
     */
    static Object value(JSONObject json, String key, Function1<?, ?> converter, Object validator, TypeValidator type,
                        ParsingLogger logger, boolean required) {
        Object raw = raw(json, key);
        if (raw == null) {
            if (required) {
                throw missing(key);
            }
            return null;
        }
        RuntimeException refusal = null;
        Object value = null;
        try {
            value = converter == null ? raw : invoke(converter, raw);
            if (value == null || (type != null && !type.isTypeValid(value)) || !isValid(validator, value)) {
                refusal = invalid(key, raw);
            }
        } catch (RuntimeException e) {
            refusal = new IllegalArgumentException("Value '" + raw + "' for key '" + key + "' is not valid", e);
        }
        if (refusal != null) {
            if (required) {
                throw refusal;
            }
            if (logger != null) {
                logger.logError(refusal);
            }
            return null;
        }
        return value;
    }

    /** The object under key built by the creator from (env, json), or null when the key is missing or refused. */
    static Object object(JSONObject json, String key, Function2<?, ?, ?> creator, ParsingLogger logger,
                         Object env, boolean required) {
        Object raw = raw(json, key);
        if (raw == null) {
            if (required) {
                throw missing(key);
            }
            return null;
        }
        try {
            if (!(raw instanceof JSONObject)) {
                throw invalid(key, raw);
            }
            return invoke(creator, env, raw);
        } catch (RuntimeException e) {
            if (required) {
                throw e;
            }
            if (logger != null) {
                logger.logError(e);
            }
            return null;
        }
    }

    static <T> ValueExpression<T> expression(JSONObject json, String key, Function1<?, ?> converter,
                                             Object validator, TypeValidator type, ParsingLogger logger,
                                             boolean required) {
        Object value = value(json, key, converter, validator, type, logger, required);
        return value == null ? null : ValueExpression.Factory.constant(cast(value));
    }

    /**
     * Applies a validator of any of the kinds the copies hand over: a list validator to a list, a value validator
     * (ItemValidator, ValueRule, or a predicate function) to anything else. A validator of none of these kinds does not
     * state a rule the reader can apply, so the value passes.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static boolean isValid(Object validator, Object value) {
        if (validator == null) {
            return true;
        }
        if (value instanceof List) {
            if (validator instanceof ListValidator) {
                return ((ListValidator) validator).isValid((List) value);
            }
            if (validator instanceof ListRule) {
                return ((ListRule) validator).isValid((List) value);
            }
        }
        if (validator instanceof ItemValidator) {
            return ((ItemValidator) validator).test(value);
        }
        if (validator instanceof ValueRule) {
            return ((ValueRule) validator).validate(value);
        }
        if (validator instanceof Function1) {
            return Boolean.TRUE.equals(((Function1) validator).invoke(value));
        }
        return true;
    }

    static IllegalArgumentException missing(String key) {
        return new IllegalArgumentException("Value for key '" + key + "' is missing");
    }

    static IllegalArgumentException invalid(String key, Object value) {
        return new IllegalArgumentException("Value '" + value + "' for key '" + key + "' is not valid");
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object invoke(Function1<?, ?> converter, Object value) {
        return ((Function1) converter).invoke(value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object invoke(Function2<?, ?, ?> creator, Object env, Object json) {
        return ((Function2) creator).invoke(env, json);
    }

    @SuppressWarnings("unchecked")
    static <R> R cast(Object value) {
        return (R) value;
    }

    /** Identity converter that is also the validator accepting every value and every list. */
    private static final class AnyValue implements Function1<Object, Object>, ItemValidator, ListRule {
        @Override
        public Object invoke(Object value) {
            return value;
        }

        @Override
        public boolean test(Object value) {
            return true;
        }

        @Override
        public boolean isValid(List list) {
            return true;
        }
    }
}
