package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the key as a nested DivDownloadCallbacks object through its CREATOR, passing the
 * environment on. No default is substituted here.
 */
public final class DownloadCallbacksReader
  extends Lambda implements Function3
{
  public static final DownloadCallbacksReader INSTANCE = new DownloadCallbacksReader();
  
  public DownloadCallbacksReader()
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
    return (DivDownloadCallbacks)JsonPropertyParser.readObject(paramJSONObject, paramString, DivDownloadCallbacks.CREATOR, paramParsingEnvironment.getLogger(), paramParsingEnvironment);
  }
}
