/*
 * Reads a long-valued visibility-percentage expression from JSON under the given key. It checks
 * the value with the visibility read validator and logs through the environment's logger.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class VisibilityPercentageReader
  extends Lambda
  implements Function3
{
  public static final VisibilityPercentageReader INSTANCE = new VisibilityPercentageReader();
  
  public VisibilityPercentageReader()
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
    Expression expression = JsonPropertyParser.readValidatedExpression(paramJSONObject, paramString, ParsingConverters.NUMBER_TO_LONG, DivActionTemplate.VISIBILITY_PERCENTAGE_READ_VALIDATOR, paramParsingEnvironment.getLogger(), DivActionTemplate.DEFAULT_VISIBILITY_PERCENTAGE, TypeValidators.TYPE_LONG);
    Expression result = expression;
    // A null parse result becomes the default of 0, the same object passed into the parse call, so
    // callers always get an expression.
    if (expression == null) {
      result = DivActionTemplate.DEFAULT_VISIBILITY_PERCENTAGE;
    }
    return result;
  }
}
