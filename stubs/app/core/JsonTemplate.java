// Stand-in for DivKit's JSON template (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * A template read from JSON that resolves against data into its value. The copies name the resolving method resolve
 * or parse; each template implements one of the two, and the other calls it.
 */
public interface JsonTemplate<T> extends RegisteredComponent {
    default T resolve(ParsingEnvironment env, JSONObject data) {
        return parse(env, data);
    }

    default T parse(ParsingEnvironment env, JSONObject data) {
        return resolve(env, data);
    }
}
