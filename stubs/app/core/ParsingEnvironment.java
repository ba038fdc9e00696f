// Stand-in for DivKit's parsing environment (DivKit is not served here).
package app.core;

/**
 * What a reader needs besides the JSON: the registered templates and the scope that takes errors. The other getters
 * are the names the copies use for the same two things.
 */
public interface ParsingEnvironment {
    TemplateStore<JsonTemplate<?>> getValues();

    ParsingScope getScope();

    default ParsingLogger getLogger() {
        return getScope();
    }

    default TemplateStore<JsonTemplate<?>> getTemplates() {
        return getValues();
    }

    default TemplateStore<? extends RegisteredComponent> getComponents() {
        return getValues();
    }

    /** Called before a parse starts; an environment that holds everything up front has nothing to prepare. */
    default void prepare() {
    }
}
