// Stand-in for DivKit's template deserializer (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * A template that resolves against data into its value.
 */
public interface JsonDeserializer<T> {
    T resolve(ParsingEnvironment env, JSONObject data);
}
