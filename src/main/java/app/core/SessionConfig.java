package app.core;

/** Configuration of a {@link SessionCore}. */
public class SessionConfig {
}
