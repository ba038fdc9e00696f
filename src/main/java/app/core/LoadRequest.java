package app.core;

/**
 * A request a {@link ResourceHandler} may accept.
 */
public class LoadRequest {
}
