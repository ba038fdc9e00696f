/*
 * Reads the referer value for Action.a as a URI expression, choosing the path by environment type.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RefererReader extends Lambda implements Function3 {
    public static final RefererReader INSTANCE = new RefererReader();

    public RefererReader() {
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
        mm2.u(keyName, "key", jsonObject, "json", (qw1) env, "env");
        // Uses the same converter and validator as the constructor's referer field, so template
        // and resolved values pass one check.
        return bc1.n(jsonObject, keyName, pw1.a_10, ((qw1) env).a(), it2.a_13);
    }

  public final Object readWithEnvironment(Object key, Object json, Object env)
  {
    String paramString = (String)key;
    JSONObject paramJSONObject = (JSONObject)json;
    ParsingEnvironment paramParsingEnvironment = (ParsingEnvironment)env;
    ParameterChecks.checkNotNull(paramString, "key", paramJSONObject, "json", paramParsingEnvironment, "env");
    // Converts the string with STRING_TO_URI and checks it against TYPE_URI, logging through the
    // environment's logger.
    return JsonPropertyParser.readExpression(paramJSONObject, paramString, ParsingConverters.STRING_TO_URI, paramParsingEnvironment.getLogger(), TypeValidators.TYPE_URI);
  }
}
