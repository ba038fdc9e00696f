/*
 * A Kotlin three-argument function for a shape's corner radius. By default it reads an optional
 * TimeDuration under the key and falls back to the shape's default of 5. The instance built with
 * the expression flag reads a long expression instead.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CornerRadiusReader extends Lambda implements Function3 {
  public static final CornerRadiusReader instance = new CornerRadiusReader();
  /** Reads the corner radius as a long expression instead (readExpression below), for RoundedBorderTemplate. */
  public static final CornerRadiusReader INSTANCE = new CornerRadiusReader(true);

  /**
   * Fixed at construction. The public constructor leaves it false, so only the private constructor
   * can switch invoke over to readExpression.
   */
  private boolean expression;

  public CornerRadiusReader() {
    super(3);
  }

  private CornerRadiusReader(boolean expression) {
    super(3);
    this.expression = expression;
  }

  @Override
  public final Object invoke(Object key, Object json, Object env) {
    if (expression) {
      return readExpression(key, json, env);
    }
    String str = (String) key;
    JSONObject jSONObject = (JSONObject) json;
    ParsingEnvironment parsingEnvironment = (ParsingEnvironment) env;
    JsonParseChecks.checkParametersNotNull(str, "key", jSONObject, "json", parsingEnvironment, "env");
    TimeDuration parsed = (TimeDuration) JsonPropertyParser.readOptional(jSONObject, str, TimeDuration.CREATOR, parsingEnvironment.getLogger(), parsingEnvironment);
    TimeDuration result = parsed;
    // A null result is replaced by the shared default, so this path hands back that constant
    // rather than null.
    if (parsed == null) {
      result = ShapeDrawableTemplate.DEFAULT_CORNER_RADIUS;
    }
    return result;
  }

    public final Object readExpression(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        ParsingEnvironment env = (ParsingEnvironment) obj3;
        // This path uses checkRequiredKey instead of the null checks of the default path. It then
        // reads through JsonPropertyParser.readExpression with the long converter and both
        // validators, and applies no default.
        JsonParseChecks.checkRequiredKey(key, "key", json, "json", env, "env");
        return JsonPropertyParser.readExpression(json, key, ParsingConverters.LONG_CONVERTER, RoundedBorderTemplate.TEMPLATE_VALIDATOR, env.getLogger(), TypeValidators.LONG_VALIDATOR);
    }
}
