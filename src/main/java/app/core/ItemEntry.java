package app.core;

/**
 * An entry a {@link CachedItem} points to.
 */
public class ItemEntry {
}
