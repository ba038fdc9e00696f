package app.core;

/**
 * The store a {@link ServiceImpl} works on.
 */
public class Store {
}
