// Stand-in for DivKit's entity template (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * A template that resolves against data into its entity.
 */
public interface EntityTemplate {
    Object resolve(ParsingEnvironment env, JSONObject data);
}
