// Stand-in for DivKit's template (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * A template that resolves against data into its value.
 */
public interface Template<T> {
    T resolve(ParsingEnvironment env, JSONObject data);
}
