package app.core;

import com.facebook.animated.webp.WebPImage;

import java.nio.ByteBuffer;

/**
 * Decodes a WebP image either from a ByteBuffer or from size bytes of native memory starting at
 * address.
 */
public interface WebPDecoder {
    WebPImage decodeFromBuffer(ByteBuffer byteBuffer, DecodeOptions options);

    WebPImage decodeFromMemory(long address, int size, DecodeOptions options);
}
