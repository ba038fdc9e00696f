package app.core;

import android.graphics.Bitmap;

/**
 * Passes the source's results through. Bitmaps whose byte size lies within min..max get
 * prepareToDraw first.
 */
public final class BitmapResizeSource implements Handler2<CloseableReference<CloseableResource>> {
    public final Handler2<CloseableReference<CloseableResource>> source;
    public final int min;
    public final int max;
    public final boolean allowScaling;

    @Override
    public final void produceResults(Emitter<CloseableReference<CloseableResource>> consumer, Transaction producerContext) {
        // Prefetch requests skip the wrapping consumer unless allowScaling is set.
        if (producerContext.isPrefetch() && !this.allowScaling) {
            this.source.produceResults(consumer, producerContext);
        } else {
            this.source.produceResults(new BitmapResizeConsumer(consumer, min, max), producerContext);
        }

    }

    public BitmapResizeSource(Handler2<CloseableReference<CloseableResource>> source, int min, int max, boolean allowScaling) {
        boolean rangeValid;
        if (min <= max) {
            rangeValid = true;
        } else {
            rangeValid = false;
        }

        // min must not exceed max, and this is checked before any field is assigned.
        AppUtils.requireNotFalse(rangeValid);
        source.getClass(); // fails fast on a null source
        this.source = source;
        this.min = min;
        this.max = max;
        this.allowScaling = allowScaling;
    }

    public static final class BitmapResizeConsumer extends DelegatingConsumer<CloseableReference<CloseableResource>, CloseableReference<CloseableResource>> {
        public final int min;
        public final int max;

        @Override
        public final void onNewResult(int status, Object newResult) {
            CloseableReference<CloseableResource> retval = (CloseableReference<CloseableResource>) newResult;

            if (retval != null && retval.isValid()) {
                CloseableResource resource = (CloseableResource)retval.get();
                if (!resource.isClosed() && resource instanceof CloseableBitmap) {
                    Bitmap bitmap = ((CloseableBitmap)resource).bitmap;
                    if (bitmap != null) {
                        // Byte size is row bytes times height. For example, a 100 px wide
                        // ARGB_8888 bitmap has 400-byte rows, so 50 rows make 20000 bytes.
                        int byteCount = bitmap.getRowBytes() * bitmap.getHeight();
                        // only bitmaps within the size range are uploaded ahead of drawing
                        if (byteCount >= this.min && byteCount <= this.max) {
                            bitmap.prepareToDraw();
                        }
                    }
                }
            }

            // Every result, including null or invalid ones, is forwarded unchanged after the
            // check.
            this.consumer.notifyResult(status, retval);

        }

        public BitmapResizeConsumer(Emitter<CloseableReference<CloseableResource>> consumer,
                                    int min, int max) {
            super(consumer);
            this.min = min;
            this.max = max;
        }
    }
}
