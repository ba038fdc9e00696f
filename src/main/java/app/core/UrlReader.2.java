package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reads url as a Uri expression through STRING_TO_URI and TYPE_URI. Unlike the numeric readers, it
 * has no validator and no default.
 */
public final class UrlReader
  extends Lambda
  implements Function3
{
  public static final UrlReader INSTANCE = new UrlReader();
  
  public UrlReader()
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
    return JsonPropertyParser.readExpression(paramJSONObject, paramString, ParsingConverters.STRING_TO_URI, paramParsingEnvironment.getLogger(), TypeValidators.TYPE_URI);
  }
}
