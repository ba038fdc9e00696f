/*
 * Turns one JSON object into a JsonValue. It reads the type field first. For each of the seven
 * built-in names it reads "name" through that variable's name validator and "value" through the
 * matching converter, then wraps both in the matching variable and holder. Any other name is
 * looked up among the environment's registered components, and only a JsonValueFactory found there
 * is used. A name matched by neither throws a type error.
 */
package app.core;

import android.net.Uri;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ValueParser extends Lambda implements Function2 {
    /**
     * Singleton with no state, also reachable as JsonValue.parser.
     */
    public static final ValueParser INSTANCE = new ValueParser();

    public ValueParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be the environment and then the JSON object; the Kotlin null checks
        // throw if either is null.
        ParsingEnvironment env = (ParsingEnvironment) obj;
        JSONObject it = (JSONObject) obj2;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        ValueParser valueParser = JsonValue.parser;
        // The switch needs a non-null type, because switching on a null String throws
        // NullPointerException.
        String typeName = (String) JsonPropertyParser.readType(it, env.getLogger(), env);
        JsonValueFactory defaultValue = null;
        // String cases match by equals, so the match is exact: "Color" would go to the default
        // branch.
        switch (typeName) {
            case "color":
                env.getLogger();
                Validator colorValidator = ColorVariable.nameValidator;
                // The unboxing here needs the converted value to be a non-null Number.
                return new JsonValue.ColorValue(new ColorVariable((String) JsonPropertyParser.read(it, "name", JsonPropertyParser.alwaysValid, colorValidator), ((Number) JsonPropertyParser.read(it, "value", ParsingConverters.toColor, JsonPropertyParser.logger)).intValue()));
            case "dict":
                env.getLogger();
                Validator dictValidator = DictVariable.nameValidator;
                return new JsonValue.DictValue(new DictVariable((String) JsonPropertyParser.read(it, "name", JsonPropertyParser.alwaysValid, dictValidator), (JSONObject) JsonPropertyParser.read(it, "value", JsonPropertyParser.alwaysValid, JsonPropertyParser.logger)));
            case "integer":
                env.getLogger();
                NameValidator integerValidator = IntegerVariable.nameValidator;
                // Integers are kept as long and numbers as double, so a JSON 3 becomes 3L under
                // integer and 3.0 under number.
                return new JsonValue.IntegerValue(new IntegerVariable((String) JsonPropertyParser.read(it, "name", JsonPropertyParser.alwaysValid, integerValidator), ((Number) JsonPropertyParser.read(it, "value", ParsingConverters.toLong, JsonPropertyParser.logger)).longValue()));
            case "number":
                env.getLogger();
                NameValidator numberValidator = NumberVariable.nameValidator;
                return new JsonValue.NumberValue(new NumberVariable((String) JsonPropertyParser.read(it, "name", JsonPropertyParser.alwaysValid, numberValidator), ((Number) JsonPropertyParser.read(it, "value", ParsingConverters.toDouble, JsonPropertyParser.logger)).doubleValue()));
            case "string":
                env.getLogger();
                NameValidator stringValidator = StringVariable.nameValidator;
                return new JsonValue.StringValue(new StringVariable((String) JsonPropertyParser.read(it, "name", JsonPropertyParser.alwaysValid, stringValidator), (String) JsonPropertyParser.read(it, "value", JsonPropertyParser.alwaysValid, JsonPropertyParser.logger)));
            case "boolean":
                env.getLogger();
                Validator booleanValidator = BooleanVariable.nameValidator;
                return new JsonValue.BooleanValue(new BooleanVariable((String) JsonPropertyParser.read(it, "name", JsonPropertyParser.alwaysValid, booleanValidator), ((Boolean) JsonPropertyParser.read(it, "value", ParsingConverters.toBoolean, JsonPropertyParser.logger)).booleanValue()));
            case "url":
                env.getLogger();
                NameValidator urlValidator = UrlVariable.nameValidator;
                return new JsonValue.UrlValue(new UrlVariable((String) JsonPropertyParser.read(it, "name", JsonPropertyParser.alwaysValid, urlValidator), (Uri) JsonPropertyParser.read(it, "value", ParsingConverters.toUri, JsonPropertyParser.logger)));
            default:
                // The lookup takes both the type name and the object. A component that is not a
                // JsonValueFactory is treated the same as none.
                RegisteredComponent componentValue = env.getComponents().get(typeName, it);
                if (componentValue instanceof JsonValueFactory) {
                    defaultValue = (JsonValueFactory) componentValue;
                }
                if (defaultValue != null) {
                    return defaultValue.parse(env, it);
                }
                // The error points at the type field and carries the unknown name.
                throw CommonUtils.typeError(it, "type", typeName);
        }
    }
}
