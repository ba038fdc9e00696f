/*
 * Lets Glide re-read one in-memory ByteBuffer. The nested factory wraps each buffer in a rewinder.
 * Each rewindAndGet call moves that same buffer back to position 0 before handing it out, so
 * repeated decodes start from the first byte.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public static final class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public final DataRewinder<ByteBuffer> build(ByteBuffer data) {
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferFetcher(buffer);
        }
    }

    @Override
    @NonNull
    public final ByteBuffer rewindAndGet() throws IOException {
        ByteBuffer buffer = this.buffer;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void cleanup() {
    }

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
