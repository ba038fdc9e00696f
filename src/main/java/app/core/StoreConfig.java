package app.core;

/**
 * The event store's limits: how many events one batch loads.
 */
public final class StoreConfig {
    private final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }

    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }
}
