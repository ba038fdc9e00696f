package app.core;

/**
 * The environment a request is loaded in.
 */
public interface Environment {
}
