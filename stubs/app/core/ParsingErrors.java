// Stand-in for DivKit's parsing error factory, under the name ParsingErrors (DivKit is not served here).
package app.core;

import org.json.JSONObject;

public final class ParsingErrors {
    private ParsingErrors() {
    }

    /** The error to throw when the value under key is not one the reader accepts. */
    public static IllegalArgumentException invalidValue(JSONObject json, String key, Object value) {
        return new IllegalArgumentException("Value '" + value + "' for key '" + key + "' is not valid in " + json);
    }
}
