package app.core;

/**
 * Loads a named request in an environment.
 */
public interface RequestLoader {
    Object load(Environment environment, String name, Object request, Object resolver, Headers headers);

    /**
     * Headers sent with a request.
     */
    final class Headers {
    }
}
