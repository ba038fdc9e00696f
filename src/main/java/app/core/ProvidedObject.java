package app.core;

/**
 * The object a {@link ProviderFactory} makes anew on each call.
 */
public final class ProvidedObject {
}
