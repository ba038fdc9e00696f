package app.core;

/**
 * What a {@link ResourceHandler} load gives back.
 */
public class LoadResult {
}
