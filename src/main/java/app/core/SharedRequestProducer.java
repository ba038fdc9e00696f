package app.core;

import android.util.Pair;

import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.producers.Consumer;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Producer whose requests for one image share a single underlying request. With
 * lowPriorityEnabled, a shared request that all its consumers left is kept at low priority
 * instead of being cancelled.
 */
public final class SharedRequestProducer {
    public final boolean lowPriorityEnabled;

    public SharedRequestProducer(boolean lowPriorityEnabled) {
        this.lowPriorityEnabled = lowPriorityEnabled;
    }

    /**
     * The consumers waiting for one image, each paired with its own request context, and the
     * shared context of the request that serves them all. The collect methods bring the shared
     * context in line with the waiting ones and return the callbacks to tell, or null when nothing
     * changed.
     */
    public static final class Multiplexer {
        public final SharedRequestProducer outer;
        public final Set<Pair<Consumer, Transaction>> pending = new CopyOnWriteArraySet<>();
        public ImageProducerContext producerContext;

        public Multiplexer(SharedRequestProducer outer) {
            this.outer = outer;
        }

        /**
         * The shared request runs at the highest priority of the waiting ones.
         */
        public final synchronized ArrayList collectPriorityCallbacks() {
            if (producerContext == null) {
                return null;
            }
            Priority priority = Priority.LOW;
            for (Pair<Consumer, Transaction> pair : pending) {
                priority = Priority.getHigherPriority(priority, pair.second.getPriority());
            }
            return producerContext.setRequestPriority(priority);
        }

        /**
         * Intermediate results are wanted while any waiting request wants them.
         */
        public final synchronized ArrayList collectIntermediateCallbacks() {
            if (producerContext == null) {
                return null;
            }
            boolean expected = false;
            for (Pair<Consumer, Transaction> pair : pending) {
                expected |= pair.second.isResultsExpected();
            }
            return producerContext.setResultsExpected(expected);
        }

        /**
         * The shared request is a prefetch only while every waiting request is one.
         */
        public final synchronized ArrayList collectCancellationCallbacks() {
            if (producerContext == null) {
                return null;
            }
            boolean prefetch = true;
            for (Pair<Consumer, Transaction> pair : pending) {
                prefetch &= pair.second.isPrefetch();
            }
            return producerContext.setPrefetch(prefetch);
        }
    }
}
