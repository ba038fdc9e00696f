package app.core;

import java.util.concurrent.Future;

public final class NetworkFetchCancelable extends BaseTask {
    public final NetworkFetchSource.Callback callback;
    public final Future future;

    public NetworkFetchCancelable(Future future, FetchProducerCallback fetchCallback) {
        this.callback = fetchCallback;
        this.future = future;
    }

    @Override
    public final void cancel() {
        // cancel(false) does not interrupt a running fetch. The listener and consumer are told
        // only when cancel succeeds, so a fetch that already finished or was cancelled is not
        // reported.
        if (this.future.cancel(false)) {
            FetchProducerCallback fetchState = (FetchProducerCallback) this.callback;
            fetchState.outer.getClass();
            FetchRequest producerContext = fetchState.producerContext;
            producerContext.getListener().onFetchCancelled(producerContext.requestId, "NetworkFetchProducer");
            producerContext.consumer.onCancellation();
        }
    }
}
