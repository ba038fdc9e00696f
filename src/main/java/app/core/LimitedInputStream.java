/*
 * Input stream that passes through at most a fixed number of bytes from a file stream, then
 * reports end of stream.
 */
package app.core;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

    public final InputStream wrapped;
    /**
     * Bytes still allowed. Each read lowers it, and close sets it to 0 so that later reads return
     * -1.
     */
    public long remaining;

    public LimitedInputStream(final FileInputStream wrapped, final long length) {
        this.wrapped = wrapped;
        remaining = length;
    }

    @Override
    public void close() throws IOException {
        super.close();
        wrapped.close();
        remaining = 0;
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        remaining--;
        return wrapped.read();
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        if (remaining <= 0) {
            return -1;
        }

        // len is an int, so the minimum always fits back into an int. For example, with 10 bytes
        // remaining and len 4096, only 10 bytes are requested.
        final long maxReadSize = Math.min(len, remaining);
        final int numBytesRead = wrapped.read(b, off, (int) maxReadSize);

        if (numBytesRead != -1) {
            remaining -= numBytesRead;
        }

        return numBytesRead;
    }

}
