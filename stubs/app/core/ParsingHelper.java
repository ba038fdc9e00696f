// Stand-in for DivKit's parameter check that gives the logger, under the name ParsingHelper (DivKit is not served here).
package app.core;

import org.json.JSONObject;

public final class ParsingHelper {
    private ParsingHelper() {
    }

    public static ParsingLogger getLogger(ParsingEnvironment env, String envName, JSONObject json, String jsonName) {
        return ParsingChecks.checkAndGetLogger(env, envName, json, jsonName);
    }
}
