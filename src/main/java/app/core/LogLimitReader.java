/*
 * Reads a long-valued log-limit expression from JSON under the given key. It checks the value with
 * the log-limit read validator, logs through the environment's logger and never returns null.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LogLimitReader
  extends Lambda implements Function3
{
  public static final LogLimitReader INSTANCE = new LogLimitReader();
  
  public LogLimitReader()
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
    Expression expression = JsonPropertyParser.readValidatedExpression(paramJSONObject, paramString, ParsingConverters.NUMBER_TO_LONG, DivActionTemplate.LOG_LIMIT_READ_VALIDATOR, paramParsingEnvironment.getLogger(), DivActionTemplate.DEFAULT_LOG_LIMIT, TypeValidators.TYPE_LONG);
    Expression result = expression;
    // A null parse result becomes the default of 1, the same fallback DivActionTemplate.resolve
    // applies.
    if (expression == null) {
      result = DivActionTemplate.DEFAULT_LOG_LIMIT;
    }
    return result;
  }
}
