package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reads log_id as a String with identity conversion and LOG_ID_READ_VALIDATOR. No default is
 * substituted.
 */
public final class LogIdReader
  extends Lambda implements Function3
{
  public static final LogIdReader INSTANCE = new LogIdReader();
  
  public LogIdReader()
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
    IntValidator validator = DivActionTemplate.LOG_ID_READ_VALIDATOR;
    // The logger is fetched but not passed on, because this readValidatedValue call takes no
    // logger.
    paramParsingEnvironment.getLogger();
    return (String)JsonPropertyParser.readValidatedValue(paramJSONObject, paramString, JsonPropertyParser.IDENTITY_CONVERTER, validator);
  }
}
