// Stand-in for DivKit's template provider (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * Gives templates by name, builds one from JSON, or resolves itself against data. Each implementation answers the
 * questions it is made for; by default no template has a given name, a template is built from JSON by name, and
 * resolving against data is not supported.
 */
public interface TemplateResolver<T> {
    default T resolve(String name) {
        return null;
    }

    default Template fromJson(String name, JSONObject json) {
        return JsonParseChecks.parseTemplate(this, name, json);
    }

    default T resolve(ParsingEnvironment env, JSONObject data) {
        throw new UnsupportedOperationException(getClass().getName() + " does not resolve data");
    }
}
