/*
 * Reads the download_callbacks object for Action.a, choosing the path by environment type. A
 * ParsingEnvironment goes to JsonPropertyParser.readObject with DivDownloadCallbacks.CREATOR and
 * the environment's logger. Any other env is cast to qw1 and read by bc1.k with z30.a_11 and
 * env.a().
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DownloadCallbacksReader extends Lambda implements Function3 {
    public static final DownloadCallbacksReader INSTANCE = new DownloadCallbacksReader();

    public DownloadCallbacksReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        // A ParsingEnvironment is read as readWithEnvironment below reads it.
        if (env instanceof ParsingEnvironment) {
            return readWithEnvironment(key, json, env);
        }
        // This path is reached only when env is not a ParsingEnvironment. An env that is not a qw1
        // throws ClassCastException at the cast below.
        String keyName = (String) key;
        JSONObject jsonObject = (JSONObject) json;
        mm2.u(keyName, "key", jsonObject, "json", (qw1) env, "env");
        return (z30) bc1.k(jsonObject, keyName, z30.a_11, ((qw1) env).a(), (qw1) env);
    }

  public final Object readWithEnvironment(Object key, Object json, Object env)
  {
    String paramString = (String)key;
    JSONObject paramJSONObject = (JSONObject)json;
    ParsingEnvironment paramParsingEnvironment = (ParsingEnvironment)env;
    ParameterChecks.checkNotNull(paramString, "key", paramJSONObject, "json", paramParsingEnvironment, "env");
    return (DivDownloadCallbacks)JsonPropertyParser.readObject(paramJSONObject, paramString, DivDownloadCallbacks.CREATOR, paramParsingEnvironment.getLogger(), paramParsingEnvironment);
  }
}
