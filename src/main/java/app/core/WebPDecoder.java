/*
 * Decodes a WebPImage with the given options, either from a ByteBuffer or from an address and a
 * size.
 */
package app.core;

import com.facebook.animated.webp.WebPImage;
import com.facebook.imagepipeline.common.ImageDecodeOptions;

import java.nio.ByteBuffer;

public interface WebPDecoder {
    WebPImage decodeFromBuffer(ByteBuffer byteBuffer, ImageDecodeOptions options);

    WebPImage decodeFromMemory(long address, int size, ImageDecodeOptions options);
}
