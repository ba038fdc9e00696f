/*
 * Wraps another image producer and, for non-prefetch requests or when allowScaling is set,
 * intercepts its results to call prepareToDraw on bitmaps whose byte size falls within [min, max].
 * Results always go on to the downstream consumer unchanged, so the wrapper only decides when
 * bitmap pixel data is prepared, never which image is delivered. The constructor enforces min <=
 * max before any request can run.
 */
package app.core;

import android.graphics.Bitmap;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.DelegatingConsumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;

public final class BitmapResizeSource implements Producer<CloseableReference<CloseableImage>> {
    public final Producer<CloseableReference<CloseableImage>> source;
    public final int min;
    public final int max;
    public final boolean allowScaling;

    @Override
    public final void produceResults(Consumer<CloseableReference<CloseableImage>> consumer, ProducerContext producerContext) {
        // A prefetch request skips the interception unless allowScaling is true; every other
        // request goes through BitmapResizeConsumer.
        if (producerContext.isPrefetch() && !this.allowScaling) {
            this.source.produceResults(consumer, producerContext);
        } else {
            this.source.produceResults(new BitmapResizeConsumer(consumer, min, max), producerContext);
        }

    }

    public BitmapResizeSource(Producer<CloseableReference<CloseableImage>> source, int min, int max, boolean allowScaling) {
        boolean rangeValid;
        if (min <= max) {
            rangeValid = true;
        } else {
            rangeValid = false;
        }

        // Throws IllegalArgumentException when min exceeds max, for example min 10 with max 5.
        Preconditions.checkArgument(rangeValid);
        source.getClass(); // fails fast on a null source
        this.source = source;
        this.min = min;
        this.max = max;
        this.allowScaling = allowScaling;
    }

    public static final class BitmapResizeConsumer extends DelegatingConsumer<CloseableReference<CloseableImage>, CloseableReference<CloseableImage>> {
        public final int min;
        public final int max;

        @Override
        public final void onNewResultImpl(CloseableReference<CloseableImage> newResult, int status) {
            CloseableReference<CloseableImage> retval = (CloseableReference<CloseableImage>) newResult;

            // Null, invalid, closed or non-bitmap results skip preparation but are still forwarded
            // below.
            if (retval != null && retval.isValid()) {
                CloseableImage resource = (CloseableImage)retval.get();
                if (!resource.isClosed() && resource instanceof CloseableBitmap) {
                    Bitmap bitmap = ((CloseableBitmap)resource).getUnderlyingBitmap();
                    if (bitmap != null) {
                        // Byte size is row stride times height: rowBytes 400 and height 100 give
                        // 40000, which is prepared only if min <= 40000 <= max.
                        int byteCount = bitmap.getRowBytes() * bitmap.getHeight();
                        // only bitmaps within the size range are uploaded ahead of drawing
                        if (byteCount >= this.min && byteCount <= this.max) {
                            bitmap.prepareToDraw();
                        }
                    }
                }
            }

            // The same reference and status are passed on; this consumer neither clones nor closes
            // the reference.
            getConsumer().onNewResult(retval, status);

        }

        public BitmapResizeConsumer(Consumer<CloseableReference<CloseableImage>> consumer,
                                    int min, int max) {
            super(consumer);
            this.min = min;
            this.max = max;
        }
    }
}
