package app.core;

/**
 * Stream core over its source and configuration, both kept as given.
 */
public final class StreamCore {
    public final StreamSource source;
    public final StreamConfig config;

    public StreamCore(StreamSource source, StreamConfig config) {
        this.source = source;
        this.config = config;
    }
}
