package app.core;

/**
 * What a {@link DefaultHandler} binds to.
 */
public interface BindTarget {
}
