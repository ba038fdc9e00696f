/*
 * Cancels a pending network fetch when its producer context asks for cancellation. If
 * future.cancel succeeds, it reports a cancellation for "NetworkFetchProducer" to the producer
 * listener and then notifies the consumer. If the future had already finished or been cancelled,
 * nothing is reported.
 */
package app.core;

import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;

import java.util.concurrent.Future;

public final class NetworkFetchCancelable extends BaseProducerContextCallbacks {
    public final NetworkFetcher.Callback callback;
    public final Future future;

    public NetworkFetchCancelable(Future future, FetchProducerCallback fetchCallback) {
        this.callback = fetchCallback;
        this.future = future;
    }

    @Override
    public final void onCancellationRequested() {
        // Passing false means a fetch that is already running is not interrupted.
        if (this.future.cancel(false)) {
            FetchProducerCallback fetchState = (FetchProducerCallback) this.callback;
            fetchState.outer.getClass();
            FetchState producerContext = fetchState.producerContext;
            producerContext.getListener().onProducerFinishWithCancellation(producerContext.getContext(), "NetworkFetchProducer", null);
            producerContext.getConsumer().onCancellation();
        }
    }
}
