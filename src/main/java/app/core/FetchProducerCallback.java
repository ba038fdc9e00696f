/*
 * Turns the outcome of one network fetch into image-pipeline events. A response stream is read
 * into a pooled byte buffer, wrapped in an EncodedImage and passed on as the last result. A
 * failure or a cancellation is forwarded as such. Each path first tells the request's producer
 * listener that NetworkFetchProducer finished, then tells the consumer, so listeners see the
 * finish before the consumer acts on it.
 */
package app.core;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetchProducer;
import com.facebook.imagepipeline.producers.NetworkFetcher;

import java.io.IOException;
import java.io.InputStream;

/**
 * Hears how a network fetch for one request (producerContext) ends and reports it to the
 * request's listener and consumer: the downloaded image, the failure, or the cancellation.
 */
public final class FetchProducerCallback implements NetworkFetcher.Callback {
    public final NetworkFetchProducer outer;
    public final FetchState producerContext;
    public final PooledByteBufferFactory bufferFactory;

    public FetchProducerCallback(NetworkFetchProducer outer, FetchState producerContext, PooledByteBufferFactory bufferFactory) {
        this.outer = outer;
        this.producerContext = producerContext;
        this.bufferFactory = bufferFactory;
    }

    @Override
    public final void onResponse(InputStream response, int responseLength) throws IOException {
        // A negative response length, meaning the size is unknown, is clamped to 0, so the buffer
        // factory never receives a negative initial size.
        PooledByteBuffer buffer = bufferFactory.newByteBuffer(response, Math.max(responseLength, 0));
        CloseableReference<PooledByteBuffer> reference = CloseableReference.of(buffer);
        EncodedImage image = new EncodedImage(reference);
        try {
            producerContext.getListener().onProducerFinishWithSuccess(producerContext.getContext(), "NetworkFetchProducer", null);
            producerContext.getConsumer().onNewResult(image, Consumer.IS_LAST);
        } finally {
            // The consumer has the image during onNewResult. Closing the image and the reference
            // here releases this callback's own hold on the pooled buffer, even when the listener
            // or the consumer throws.
            EncodedImage.closeSafely(image);
            CloseableReference.closeSafely(reference);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        producerContext.getListener().onProducerFinishWithFailure(producerContext.getContext(), "NetworkFetchProducer", throwable, null);
        producerContext.getConsumer().onFailure(throwable);
    }

    @Override
    public final void onCancellation() {
        producerContext.getListener().onProducerFinishWithCancellation(producerContext.getContext(), "NetworkFetchProducer", null);
        producerContext.getConsumer().onCancellation();
    }
}
