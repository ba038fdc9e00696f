/*
 * Decodes an animated image from an encoded image's pooled bytes into a CloseableImage. On the
 * first call, create builds an AnimatedImageDecoders from a backend supplier and the factory's
 * a_13, and stores it in the shared factory's a_11 field. It then hands the bytes to the static
 * GIF_DECODER, either as a ByteBuffer or as a native address and size. createDecoder wraps the
 * decoder's result using the decode options.
 */
package app.core;

import android.graphics.Bitmap;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

import java.nio.ByteBuffer;

public final class AnimatedImageDecoder implements ViewFactory {
    public final AnimatedFactoryV2Impl factory;

    @Override
    public final CloseableImage create(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
        AnimatedFactoryV2Impl factory = this.factory;
        // The decoders object is cached on the factory. It is built only on the first call for
        // that factory, and later calls reuse it.
        if (factory.a_11 == null) {
            AnimatedBackendSupplier backendSupplier = new AnimatedBackendSupplier(factory);
            factory.a_11 = new AnimatedImageDecoders(backendSupplier, factory.a_13);
        }
        AnimatedImageDecoders animatedImageDecoder = factory.a_11;
        Bitmap.Config bitmapConfig = options.bitmapConfig;
        animatedImageDecoder.getClass();
        WebPDecoder decoder = AnimatedImageDecoders.GIF_DECODER;
        // With no GIF_DECODER registered, the call fails before the byte buffer reference is
        // taken, so nothing needs closing.
        if (decoder == null) {
            throw new UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module");
        }
        // This method owns the reference. The finally block closes it on every path, including
        // when decoding throws.
        CloseableReference<PooledByteBuffer> reference = encodedImage.getByteBufferRef();
        reference.getClass();
        try {
            PooledByteBuffer pooledByteBuffer = reference.get();
            ByteBuffer byteBuffer = pooledByteBuffer.getByteBuffer();
            // When getByteBuffer() returns a ByteBuffer it is decoded directly. Otherwise decoding falls back
            // to the address and size of the pooled buffer.
            if (byteBuffer != null) {
                return AnimatedImageDecoders.createDecoder(options, decoder.decodeFromBuffer(byteBuffer, options));
            }
            long addr = pooledByteBuffer.getNativePtr();
            int size = pooledByteBuffer.size();
            return AnimatedImageDecoders.createDecoder(options, decoder.decodeFromMemory(addr, size, options));
        } finally {
            CloseableReference.closeSafely(reference);
        }
    }

    public AnimatedImageDecoder(AnimatedFactoryV2Impl imageFactory) {
        this.factory = imageFactory;
    }
}
