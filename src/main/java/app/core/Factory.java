package app.core;

/**
 * Supertype of the merged AdsHelper: a value it provides (get) and a fresh pooled object it
 * creates (createPool).
 */
public interface Factory {
    Object get();

    Object createPool();
}
