/*
 * Presents a window of another stream source, bounded by a start and an end offset that are both
 * clamped to that source's length. Streams opened on the window are offset by its start.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class SliceDataSource extends StreamSource {
    public final long endOffset;
    public final StreamSource source;
    public final long startOffset;

    public SliceDataSource(RootStreamSource source, long offset, long length) {
        this.source = source;
        this.startOffset = clamp(offset);
        // If the window overruns the source, it is cut short: source length 1000, offset 900 and
        // length 200 give an end of 1000 and a length of 100.
        this.endOffset = clamp(this.startOffset + length);
    }

    @Override
    public final InputStream openStream(long startPosition, long endPosition) throws IOException {
        // Positions are relative to the window. With startOffset 100, a call with (10, 50) opens
        // the source at 110 and passes 50, unless 160 exceeds the source length.
        long start = clamp(this.startOffset + startPosition);
        long end = clamp(endPosition + start);
        return this.source.openStream(start, end - start);
    }

    @Override
    public final void close() throws IOException {
    }

    // Clamps a position to the range [0, length of the underlying source]
    public final long clamp(long value) {
        if (value < 0) {
            return 0;
        }
        return value > this.source.length() ? this.source.length() : value;
    }

    @Override
    public final long length() {
        return this.endOffset - this.startOffset;
    }
}
