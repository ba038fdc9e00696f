package app.core;

/**
 * The service connection of a {@link ServiceConnectionManager}.
 */
public class BinderConnection {
    public final ServiceConnectionManager manager;

    public BinderConnection(ServiceConnectionManager manager) {
        this.manager = manager;
    }
}
