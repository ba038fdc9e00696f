package app.core;

/**
 * A value bound to a scope: the supplier of that scope and the scope's configuration.
 */
public final class ScopedValue {
    public final ScopeSupplier supplier;
    public final Object config;

    public ScopedValue(ScopeSupplier supplier, Object config) {
        this.supplier = supplier;
        this.config = config;
    }
}
