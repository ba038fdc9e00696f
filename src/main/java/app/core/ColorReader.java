package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a color expression under the given key by converting strings to color ints. It applies no
 * value validator, only the COLOR type check.
 */
public final class ColorReader extends Lambda implements Function3 {
    public static final ColorReader INSTANCE = new ColorReader();

    public ColorReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
        String key = (String) rawKey;
        JSONObject json = (JSONObject) rawJson;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        ArgumentChecks.checkParameters(key, "key", json, "json", parsingEnvironment, "env");
        ColorConverter converter = ParsingConverters.STRING_TO_COLOR_INT;
        ParsingLogger logger = parsingEnvironment.getLogger();
        Expression<Integer> defaultColor = ShadowTemplate.defaultColor;
        Expression expression = JsonPropertyParser.readExpression(json, key, converter, logger, defaultColor, TypeValidators.COLOR);
        // Falls back to defaultColor, so this reader never returns null.
        return expression == null ? defaultColor : expression;
    }
}
