package app.core;

/**
 * Provides an instance each time {@link #provide()} is called; whether it is new or shared is up
 * to the implementation.
 */
public interface InstanceProvider<T> {
    T provide();
}
