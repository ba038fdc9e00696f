/*
 * Holds two optionally created animated-image decoder instances and a factory method that wraps an
 * animated image in a closable result. The static block tries to create each decoder by reflection
 * when the class loads. Any throwable during lookup, creation or cast is swallowed and leaves that
 * field null, so callers must check for null before use. createDecoder needs no prior setup and
 * does not touch either field.
 */
package app.core;

import com.facebook.animated.webp.WebPImage;
import com.facebook.imagepipeline.animated.base.AnimatedImage;
import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.animated.base.AnimatedImageResultBuilder;
import com.facebook.imagepipeline.animated.impl.AnimatedDrawableBackendProvider;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.common.ImageDecodeOptions;

import java.util.Objects;

public final class AnimatedImageDecoders {
    public static final WebPDecoder GIF_DECODER;
    public static final WebPDecoder WEBP_DECODER;

    static {
        WebPDecoder gifDecoder = null;
        try {
            // The GIF class is looked up by name, so if it is absent at runtime the catch absorbs
            // the failure instead of class loading failing.
            Class messageLiteParser = Class.forName("com.facebook.animated.gif.GifImage");
            gifDecoder = (WebPDecoder) messageLiteParser.newInstance();
        }
        catch (Throwable tr) {}

        GIF_DECODER = gifDecoder;

        WebPDecoder webpDecoder = null;
        try {
            webpDecoder = (WebPDecoder) WebPImage.class.newInstance();
        }
        catch (Throwable tr) {}

        WEBP_DECODER = webpDecoder;
    }

    public AnimatedImageDecoders(AnimatedDrawableBackendProvider backendProvider, PlatformBitmapFactory platformBitmapFactory) {
    }

    public static ClosableBitmap createDecoder(ImageDecodeOptions imageInfo, AnimatedImage decodeOptions) {
        try {
            Objects.requireNonNull(imageInfo);
            // The result carries only the animated image, with preview bitmap and decoded frames
            // set to null. imageInfo is checked for null and not otherwise read.
            AnimatedImageResultBuilder sizeTrackerBuilder = AnimatedImageResult.newBuilder(decodeOptions);
            sizeTrackerBuilder.setPreviewBitmap(null);
            sizeTrackerBuilder.setDecodedFrames(null);
            AnimatedImageResult sizeTracker = sizeTrackerBuilder.build();
            return new ClosableBitmap(sizeTracker);
        } finally {
        }
    }
}
