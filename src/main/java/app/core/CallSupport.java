package app.core;

/**
 * Support a binding uses to make its calls.
 */
public interface CallSupport {
}
