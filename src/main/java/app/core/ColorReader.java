/*
 * Reads a color property from JSON in one of two modes fixed at construction. The default mode
 * checks its arguments, converts a string to a color int expression and substitutes
 * ShadowTemplate.defaultColor when nothing is read. The required mode casts the arguments and
 * reads a plain property through a different converter and type check, with no fallback value.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ColorReader extends Lambda implements Function3 {
    public static final ColorReader INSTANCE = new ColorReader();
    /** The required read (readRequired below), for ColorBinding; INSTANCE falls back to a default. */
    public static final ColorReader REQUIRED = new ColorReader(true);

    /**
     * False for INSTANCE, built by the public constructor; true only for REQUIRED.
     */
    private boolean required;

    public ColorReader() {
        super(3);
    }

    private ColorReader(boolean required) {
        super(3);
        this.required = required;
    }

    @Override
    public final Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
        // The required mode skips the argument checks and the default below.
        if (required) {
            return readRequired(rawKey, rawJson, rawEnv);
        }
        String key = (String) rawKey;
        JSONObject json = (JSONObject) rawJson;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        ArgumentChecks.checkParameters(key, "key", json, "json", parsingEnvironment, "env");
        ColorConverter converter = ParsingConverters.STRING_TO_COLOR_INT;
        ParsingLogger logger = parsingEnvironment.getLogger();
        Expression<Integer> defaultColor = ShadowTemplate.defaultColor;
        Expression expression = JsonPropertyParser.readExpression(json, key, converter, logger, defaultColor, TypeValidators.COLOR);
        // A null parse result is replaced by the same default that was passed to the parser.
        return expression == null ? defaultColor : expression;
    }

   /**
    * No default is supplied, so the result for a missing key is whatever readProperty returns or
    * throws.
    */
   public final Object readRequired(Object key,
                              Object json,
                              Object env) {
      String keyName = (String)key;
      JSONObject jsonObject = (JSONObject)json;
      ParsingEnvironment environment = (ParsingEnvironment)env;
      return JsonPropertyParser.readProperty(jsonObject, keyName, ParsingConverters.STRING_TO_COLOR,
              environment.getLogger(), TypeValidators.TYPE_COLOR);
   }
}
