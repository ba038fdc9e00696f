// Stand-in for DivKit's custom variable factory (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * A registered component that builds a variable value from its JSON.
 */
public interface JsonValueFactory extends RegisteredComponent {
    <R> R parse(ParsingEnvironment env, JSONObject json);
}
