// Stand-in for DivKit's small string and parameter-check helpers, under the name StringConcat (DivKit is not served here).
package app.core;

import org.json.JSONObject;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    /** Checks the environment and the JSON for null, then gives the environment's logger. */
    public static ParsingLogger getLogger(ParsingEnvironment env, String envName, JSONObject json, String jsonName) {
        return ParsingChecks.checkAndGetLogger(env, envName, json, jsonName);
    }

    public static ParsingLogger envLogger(ParsingEnvironment env, String envName, JSONObject json, String jsonName) {
        return ParsingChecks.checkAndGetLogger(env, envName, json, jsonName);
    }
}
