package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * A source of bytes of known length that opens streams over a range of itself.
 */
public abstract class StreamSource {
    /**
     * Opens a stream over the bytes from the first argument on; what the second means (an end or a
     * length) is up to the source.
     */
    public abstract InputStream openStream(long startPosition, long endPosition) throws IOException;

    public abstract void close() throws IOException;

    public abstract long length();
}
