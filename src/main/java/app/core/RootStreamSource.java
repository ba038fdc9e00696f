package app.core;

/**
 * The outermost {@link StreamSource}, the one slices are cut from.
 */
public abstract class RootStreamSource extends StreamSource {
}
