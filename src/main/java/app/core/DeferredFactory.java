/*
 * Zero-argument function that, on each invoke, builds a fresh ScopedValue from a new ScopeSupplier
 * over the captured ViewScope, using that scope's config as read at call time.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredFactory extends Lambda implements Function0 {
    public final ViewScope source;

    public DeferredFactory(ViewScope source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ViewScope source = this.source;
        return new ScopedValue(
                new ScopeSupplier(source), source.config
        );
    }
}
