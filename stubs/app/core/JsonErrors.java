// Stand-in for DivKit's parsing error factory (DivKit is not served here).
package app.core;

import org.json.JSONObject;

public final class JsonErrors {
    private JsonErrors() {
    }

    /** The error to throw when the value under key names no known type or template. */
    public static IllegalArgumentException typeMismatch(JSONObject json, String key, Object value) {
        return new IllegalArgumentException("Value '" + value + "' for key '" + key + "' has wrong type in " + json);
    }
}
