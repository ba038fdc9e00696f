package app.core;

/**
 * Session core over its source and configuration, both kept as given.
 */
public final class SessionCore {
    public final SessionSource source;
    public final SessionConfig config;

    public SessionCore(SessionSource source, SessionConfig config) {
        this.source = source;
        this.config = config;
    }
}
