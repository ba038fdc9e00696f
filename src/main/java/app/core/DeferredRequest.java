/*
 * Captures every argument of one RequestLoader.load call and runs that call only when get() is
 * invoked. Nothing is cached, so each get() calls load again.
 */
package app.core;

import com.google.common.base.MoreObjects;

public final class DeferredRequest implements ValueSupplier {
    public final RequestLoader loader;
    public final Environment environment;
    public final String name;
    public final Object request;
    public final Object resolver;
    public final RequestLoader.Headers headers;

    @Override
    public final Object get() {
        // Forwards the stored arguments to load in the same order they were captured.
        return this.loader.load(this.environment, this.name, this.request, this.resolver, this.headers);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Only the request appears in the text. A null request would throw here.
        helper.add("request", this.request.toString());
        return helper.toString();
    }

    /**
     * The environment arrives as EnvironmentImpl but is stored and passed on through the
     * Environment type.
     */
    public DeferredRequest(RequestLoader loader, EnvironmentImpl environment, String name, Object request, Object resolver, RequestLoader.Headers headers) {
        this.loader = loader;
        this.environment = environment;
        this.name = name;
        this.request = request;
        this.resolver = resolver;
        this.headers = headers;
    }
}
