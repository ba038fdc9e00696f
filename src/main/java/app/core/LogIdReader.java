/*
 * Reads the log_id string for Action.a, choosing the path by environment type. A
 * ParsingEnvironment goes to JsonPropertyParser.readValidatedValue with the identity converter, so
 * the value comes back as read once DivActionTemplate.LOG_ID_READ_VALIDATOR accepts it. Any other
 * env is cast to qw1, and bc1.b reads the value.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LogIdReader extends Lambda implements Function3 {
    public static final LogIdReader INSTANCE = new LogIdReader();

    public LogIdReader() {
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

        // This path checks with stringValidator rather than the logIdValidator that the Action
        // constructor uses.
        hy0 stringValidator = Action.stringValidator;
        ((qw1) env).a();
        return (String) bc1.b(jsonObject, keyName, bc1.a_11, stringValidator);
    }

  public final Object readWithEnvironment(Object key, Object json, Object env)
  {
    String paramString = (String)key;
    JSONObject paramJSONObject = (JSONObject)json;
    ParsingEnvironment paramParsingEnvironment = (ParsingEnvironment)env;
    ParameterChecks.checkNotNull(paramString, "key", paramJSONObject, "json", paramParsingEnvironment, "env");
    IntValidator validator = DivActionTemplate.LOG_ID_READ_VALIDATOR;
    paramParsingEnvironment.getLogger();
    return (String)JsonPropertyParser.readValidatedValue(paramJSONObject, paramString, JsonPropertyParser.IDENTITY_CONVERTER, validator);
  }
}
