// Stand-in for DivKit's small string and parameter-check helpers, under the name StringConcat (DivKit is not served here).
package app.core;

import org.json.JSONObject;

public final class StringConcat {
    private StringConcat() {
    }

    /** The padding repeated until it is count characters long (cut at count); empty for a count below one or no padding. */
    public static String repeatPadding(int count, String padding) {
        if (count <= 0 || padding.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        while (builder.length() < count) {
            builder.append(padding);
        }
        return builder.substring(0, count);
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
