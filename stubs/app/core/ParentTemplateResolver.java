// Stand-in for DivKit's parent template provider (DivKit is not served here).
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the templates it was made with, by name.
 */
public class ParentTemplateResolver<T> implements TemplateResolver<T> {
    private final Map<String, T> templates = new HashMap<>();

    public ParentTemplateResolver(Map<String, ? extends T> templates) {
        this.templates.putAll(templates);
    }

    @Override
    public T resolve(String name) {
        return templates.get(name);
    }
}
