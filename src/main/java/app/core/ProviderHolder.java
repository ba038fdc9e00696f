/*
 * Gives access to lazily created session, worker and buffer objects. DEFAULT builds each one
 * through its factory singleton on first access and reuses it afterwards; its reset does nothing.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface ProviderHolder extends BaseProviderHolder {
    DefaultProviders DEFAULT = new DefaultProviders();

    Lazy getSessionFactory();
    Lazy getWorkerProvider();
    void reset();

    final class DefaultProviders implements ProviderHolder {
        /**
         * LazyKt.lazy initializes under synchronization, so concurrent first reads still call the
         * factory only once.
         */
        public final Lazy workerProvider = LazyKt.lazy(WorkerFactory.INSTANCE);
        public final Lazy sessionProvider = LazyKt.lazy(SessionFactory.INSTANCE);
        public final Lazy bufferProvider;

        public DefaultProviders() {
            // the storage provider is created but not kept
            LazyKt.lazy(StorageFactory.INSTANCE);
            bufferProvider = LazyKt.lazy(BufferFactory.INSTANCE);
        }

        @Override
        public final Lazy getSessionFactory() {
            return this.sessionProvider;
        }

        @Override
        public final Lazy getWorkerProvider() {
            return this.workerProvider;
        }

        /**
         * This getter is declared by a supertype, since ProviderHolder itself lists only the
         * session and worker getters and reset.
         */
        @Override
        public final Lazy getBufferProvider() {
            return this.bufferProvider;
        }

        @Override
        public final void reset() {
        }
    }
}
