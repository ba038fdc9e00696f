package app.core;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements com.bumptech.glide.load.data.a {
    public final ByteBuffer buffer;

    public static final class Factory implements com.bumptech.glide.load.data.a.a_2 {
        @Override
        @NonNull
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public final com.bumptech.glide.load.data.a b(Object data) {
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferFetcher(buffer);
        }
    }

    @Override
    @NonNull
    public final Object a() throws IOException {
        // Every call rewinds the shared buffer to position 0, so each read starts at the first
        // byte. The limit is left as is.
        ByteBuffer buffer = this.buffer;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void b() {
    }

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
