package app.core;

/**
 * Supplies the {@link ViewScope} it was made for.
 */
public final class ScopeSupplier {
    public final ViewScope scope;

    public ScopeSupplier(ViewScope scope) {
        this.scope = scope;
    }
}
