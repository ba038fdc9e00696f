package app.core;

/**
 * Factory of default values of one kind, chosen by the type it was made with.
 */
public final class DefaultValueFactory {
    public final int type;

    public DefaultValueFactory(int type) {
        this.type = type;
    }
}
