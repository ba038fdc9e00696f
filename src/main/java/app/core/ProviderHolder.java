package app.core;

/**
 * Shared holder of the lazy providers. DEFAULT is one instance, created when the interface is
 * initialised.
 */
public interface ProviderHolder extends BaseProviderHolder {
    DefaultProviders DEFAULT = new DefaultProviders();

    LazyProvider getSessionFactory();
    LazyProvider getWorkerProvider();
    void reset();

    final class DefaultProviders implements ProviderHolder {
        public final LazyProvider workerProvider = new LazyProvider<>(WorkerFactory.INSTANCE);
        public final LazyProvider sessionProvider = new LazyProvider<>(SessionFactory.INSTANCE);
        public final LazyProvider bufferProvider;

        public DefaultProviders() {
            // the storage provider is created but not kept
            new LazyProvider<>(StorageFactory.INSTANCE);
            bufferProvider = new LazyProvider<>(BufferFactory.INSTANCE);
        }

        @Override
        public final LazyProvider getSessionFactory() {
            return this.sessionProvider;
        }

        @Override
        public final LazyProvider getWorkerProvider() {
            return this.workerProvider;
        }

        @Override
        public final LazyProvider getBufferProvider() {
            return this.bufferProvider;
        }

        /**
         * Does nothing, so all three providers stay as they are.
         */
        @Override
        public final void reset() {
        }
    }
}
