/*
 * Reacts to changes on one consumer's producer context inside a shared request multiplexer.
 * Priority, prefetch and intermediate-result changes recompute the matching callback lists from
 * the multiplexer and notify them. On cancellation, it removes its consumer-and-context pair under
 * the multiplexer's lock and recomputes what the remaining consumers need. After releasing the
 * lock, it either notifies those callbacks or, when no consumer remains, lowers or cancels the
 * shared context.
 */
package app.core;

import android.util.Pair;

import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;

import java.util.ArrayList;

public final class RemovalTask extends BaseProducerContextCallbacks {

    public final SharedRequestProducer.Multiplexer multiplexer;

    /**
     * Pair whose first element is the Consumer to cancel; whether it equals a pending entry
     * decides if removal succeeds.
     */
    public final Pair callbackPair;

    public RemovalTask(SharedRequestProducer.Multiplexer multiplexer, Pair pair) {
        super();
        this.multiplexer = multiplexer;
        this.callbackPair = pair;
    }

    @Override
    public final void onIsIntermediateResultExpectedChanged() {
        ImageProducerContext.notifyIntermediateChanged(multiplexer.collectIntermediateCallbacks());
    }

    @Override
    public final void onCancellationRequested() {
        boolean removed;
        ArrayList priorityCallbacks;
        ImageProducerContext contextToCancel;
        ArrayList intermediateCallbacks;
        ArrayList cancellationCallbacks;
        synchronized (multiplexer) {
            // False when the pair is no longer pending. In that case no lists or context are taken
            // and the consumer is not cancelled.
            removed = multiplexer.pending.remove(callbackPair);
            priorityCallbacks = null;
            if (removed) {
                if (!multiplexer.pending.isEmpty()) {
                    priorityCallbacks = multiplexer.collectPriorityCallbacks();
                    intermediateCallbacks = multiplexer.collectIntermediateCallbacks();
                    cancellationCallbacks = multiplexer.collectCancellationCallbacks();
                    contextToCancel = null;
                } else {
                    // Last listener gone: the shared context itself is cancelled or downgraded.
                    contextToCancel = multiplexer.producerContext;
                    intermediateCallbacks = null;
                    cancellationCallbacks = null;
                }
            } else {
                contextToCancel = null;
                intermediateCallbacks = null;
                cancellationCallbacks = null;
            }
        }
        // Notifications run outside the synchronized block, so listener code does not execute
        // while holding the multiplexer's monitor.
        ImageProducerContext.notifyPriorityChanged(priorityCallbacks);
        ImageProducerContext.notifyIntermediateChanged(intermediateCallbacks);
        ImageProducerContext.notifyPrefetchChanged(cancellationCallbacks);
        if (contextToCancel != null) {
            // In low-priority mode, a non-prefetch request is kept alive at LOW priority instead
            // of being cancelled.
            if (multiplexer.outer.lowPriorityEnabled && !contextToCancel.isPrefetch()) {
                ImageProducerContext.notifyPriorityChanged(contextToCancel.setRequestPriority(Priority.LOW));
            } else {
                contextToCancel.cancel();
            }
        }
        if (removed) {
            ((Consumer) callbackPair.first).onCancellation();
        }
    }

    @Override
    public final void onPriorityChanged() {
        ImageProducerContext.notifyPriorityChanged(multiplexer.collectPriorityCallbacks());
    }

    @Override
    public final void onIsPrefetchChanged() {
        ImageProducerContext.notifyPrefetchChanged(multiplexer.collectCancellationCallbacks());
    }
}
