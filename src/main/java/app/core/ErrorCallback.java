package app.core;

/**
 * Told of an exception a remote task ran into.
 */
public interface ErrorCallback {
    void onError(Exception e);
}
