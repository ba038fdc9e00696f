// Stand-in for DivKit's in-memory template store (DivKit is not served here).
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the templates it is given, by name.
 */
public class TemplateStoreImpl implements TemplateStore<JsonTemplate<?>> {
    private final Map<String, JsonTemplate<?>> templates = new LinkedHashMap<>();

    public TemplateStoreImpl(Map<String, ? extends JsonTemplate<?>> templates) {
        this.templates.putAll(templates);
    }

    @Override
    public JsonTemplate<?> get(String name) {
        return templates.get(name);
    }
}
