/*
 * Reads the payload JSON object for Action.a, choosing the path by environment type.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PayloadReader extends Lambda implements Function3 {
    public static final PayloadReader INSTANCE = new PayloadReader();

    public PayloadReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        // A ParsingEnvironment is read as readWithEnvironment below reads it.
        if (env instanceof ParsingEnvironment) {
            return readWithEnvironment(key, json, env);
        }
        String keyName = (String) key;
        JSONObject jsonObject = (JSONObject) json;
        // a0.i takes each argument with its name and returns the sw1 that is handed to bc1.l.
        sw1 sw = a0.i(keyName, "key", jsonObject, "json", (qw1) env, "env");
        return (JSONObject) bc1.l(jsonObject, keyName, bc1.a_11, bc1.a_40, sw);
    }

  public final Object readWithEnvironment(Object key, Object json, Object env)
  {
    String paramString = (String)key;
    JSONObject paramJSONObject = (JSONObject)json;
    // Here the parameter check itself returns the logger. The identity converter together with
    // ALWAYS_VALID accepts any value under the key and returns it unconverted.
    ParsingLogger logger = ParsingChecks.checkParametersAndGetLogger(paramString, "key", paramJSONObject, "json", (ParsingEnvironment)env, "env");
    return (JSONObject)JsonPropertyParser.readValue(paramJSONObject, paramString, JsonPropertyParser.IDENTITY_CONVERTER, JsonPropertyParser.ALWAYS_VALID, logger);
  }
}
