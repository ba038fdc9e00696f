/*
 * A Fresco producer that keeps an array of thumbnail producers. When asked for results, it checks
 * only that the context carries an image request and then reports no image.
 */
package app.core;

import com.facebook.common.internal.Preconditions;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ThumbnailProducer;

import java.util.Objects;

/**
 * Requires at least one stage; handling emits an empty result with flag 1.
 */
public final class HandlerChain implements Producer<EncodedImage> {
    public final ThumbnailProducer<EncodedImage>[] handlers;

    public HandlerChain(ThumbnailProducer<EncodedImage>... stages) {
        this.handlers = stages;
        int count = this.handlers.length;
        // checkElementIndex(0, count) throws IndexOutOfBoundsException when count is 0.
        Preconditions.checkElementIndex(0, count);
    }

    @Override
    public final void produceResults(Consumer<EncodedImage> emitter, ProducerContext transaction) {
        Objects.requireNonNull(transaction.getImageRequest());
        // Status 1 is Consumer.IS_LAST, so the null result is final; handlers are not consulted
        // here.
        emitter.onNewResult(null, 1);
    }
}
