// Stand-in for DivKit's parameter checks that also give the logger (DivKit is not served here).
package app.core;

import org.json.JSONObject;

public final class ParsingChecks {
    private ParsingChecks() {
    }

    /** Checks the three values for null, then gives the environment's logger. */
    public static ParsingLogger checkParametersAndGetLogger(Object key, String keyName, JSONObject json,
                                                            String jsonName, ParsingEnvironment env, String envName) {
        JsonParseChecks.checkParameters(key, keyName, json, jsonName, env, envName);
        return env.getLogger();
    }

    /** Checks the environment and the JSON for null, then gives the environment's logger. */
    public static ParsingLogger checkAndGetLogger(ParsingEnvironment env, String envName, JSONObject json,
                                                  String jsonName) {
        JsonParseChecks.checkParameters(env, envName, json, jsonName, env, envName);
        return env.getLogger();
    }
}
