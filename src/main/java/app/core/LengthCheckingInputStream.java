/*
 * Counts the bytes passing through the wrapped stream in bytesRead: each read overload hands its
 * result to recordBytesRead. Reaching end of stream before expectedLength bytes raises an
 * IOException.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an input stream and throws if the stream ends before the expected number of bytes was read.
 */
public final class LengthCheckingInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthCheckingInputStream(@NonNull InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    @Override
    public final synchronized int read() throws IOException {
        // read() returns a byte value or -1, so it is counted as one byte or as end of stream.
        int bytes = super.read();
        recordBytesRead(bytes >= 0 ? 1 : -1);

        return bytes;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Routed to the three-argument read so the bytes are counted exactly once, there.
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int bytes = super.read(buffer, offset, length);
        recordBytesRead(bytes);

        return bytes;
    }

    @Override
    public final synchronized int available() throws IOException {
        // The larger of the bytes still expected and what the wrapped stream reports: expected
        // 100, read 60 and in.available() 10 give 40.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    /**
     * A count of zero or more is added to bytesRead. -1 throws only while bytes remain: expected
     * 100 with 60 read gives "expected: 100, but read: 60". End of stream after all expected bytes
     * returns normally.
     */
    public final void recordBytesRead(int bytes) throws IOException {
        if (bytes >= 0) {
            bytesRead += bytes;
        } else if (expectedLength - bytesRead > 0L) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength
                    + ", but read: " + bytesRead);
        }
    }
}
