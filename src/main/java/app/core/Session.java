package app.core;

/**
 * A session. {@link Default} is the plain session with nothing of its own.
 */
public interface Session {
    final class Default implements Session {
    }
}
