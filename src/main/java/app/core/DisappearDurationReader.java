/*
 * Reads a long-valued disappear-duration expression from a JSON object under the given key. It
 * checks the value with the read validator, logs through the environment's logger and never
 * returns null.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DisappearDurationReader
  extends Lambda implements Function3
{
  public static final DisappearDurationReader INSTANCE = new DisappearDurationReader();
  
  public DisappearDurationReader()
  {
    super(3);
  }
  
  @Override
  public final Object invoke(Object key, Object json, Object env)
  {
    String paramString = (String)key;
    JSONObject paramJSONObject = (JSONObject)json;
    ParsingEnvironment paramParsingEnvironment = (ParsingEnvironment)env;
    ParameterChecks.checkNotNull(paramString, "key", paramJSONObject, "json", paramParsingEnvironment, "env");
    Expression expression = JsonPropertyParser.readValidatedExpression(paramJSONObject, paramString, ParsingConverters.NUMBER_TO_LONG, DivActionTemplate.DISAPPEAR_DURATION_READ_VALIDATOR, paramParsingEnvironment.getLogger(), DivActionTemplate.DEFAULT_DISAPPEAR_DURATION, TypeValidators.TYPE_LONG);
    Expression result = expression;
    // A null parse result is replaced by the constant 800 default, so DivActionTemplate.resolve
    // and any other caller always receive an expression.
    if (expression == null) {
      result = DivActionTemplate.DEFAULT_DISAPPEAR_DURATION;
    }
    return result;
  }
}
