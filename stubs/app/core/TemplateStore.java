// Stand-in for DivKit's template store of a parsing environment (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * Templates registered by name. The two-argument forms take the JSON being parsed only to name it in an error.
 */
public interface TemplateStore<T> {
    T get(String name);

    default T get(String name, JSONObject json) {
        return get(name);
    }

    default T find(String name, JSONObject json) {
        return get(name);
    }
}
