/*
 * Immutable pairing of a template store and a parsing scope, passed wherever a ParsingEnvironment
 * is expected. Both values are fixed at construction and returned unchanged.
 */
package app.core;

/**
 * Parsing environment holding the template store and the parsing scope.
 */
public final class EvalContext implements ParsingEnvironment {

    /**
     * The constructor takes concrete implementations, but the getters expose only the interface
     * types.
     */
    public EvalContext(TemplateStoreImpl values, ParsingScopeImpl scope) {
        this.values = values;
        this.scope = scope;
    }

    @Override
    public final TemplateStore<JsonTemplate<?>> getValues() {
        return this.values;
    }

    @Override
    public final ParsingScope getScope() {
        return this.scope;
    }

    public final TemplateStore<JsonTemplate<?>> values;

    public final ParsingScope scope;
}
