// Stand-in for DivKit's background template (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * A registered template that resolves into a background fill.
 */
public interface BackgroundTemplate {
    <R> R resolve(ParsingEnvironment env, JSONObject data);
}
