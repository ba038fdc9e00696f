/*
 * Template resolver that looks a name up in the map first. On a miss it asks the fallback resolver
 * and stores any non-null result, so later lookups of that name skip the fallback. Null results
 * are not stored, so an unresolved name reaches the fallback again on every call. fromJson hands
 * this cache to JsonParseChecks.parseTemplate.
 */
package app.core;

import org.json.JSONObject;

public final class TemplateCache<T extends Template<?>> implements TemplateResolver<T> {
    public final TemplateMap<T> cache;
    public final TemplateResolver<? extends T> fallback;

    public TemplateCache(TemplateMap map, ParentTemplateResolver parentTemplateResolver) {
        this.cache = map;
        this.fallback = parentTemplateResolver;
    }

    @Override // app.core.TemplateResolver
    public final T resolve(String name) {
        TemplateMap<T> templateMap = this.cache;
        T template = (T) templateMap.map.getOrDefault(name, null);
        // The assignment inside the condition runs only on a cache miss.
        if (template == null && (template = (T) this.fallback.resolve(name)) != null) {
            templateMap.map.put(name, template);
        }
        return template;
    }

    @Override
    public final Template fromJson(String name, JSONObject jSONObject) {
        return JsonParseChecks.parseTemplate(this, name, jSONObject);
    }
}
