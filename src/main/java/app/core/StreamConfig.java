package app.core;

/** Configuration of a {@link StreamCore}. */
public class StreamConfig {
}
