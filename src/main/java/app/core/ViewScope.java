package app.core;

/**
 * A scope tied to a view, with the configuration values made in it are built with.
 */
public class ViewScope {
    public final Object config;

    public ViewScope(Object config) {
        this.config = config;
    }
}
