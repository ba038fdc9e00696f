package app.core;

import javax.inject.Provider;

/**
 * Provides the store it was made with.
 */
public final class StoreProviderModule implements Provider<Store> {
    public final Store store;

    public StoreProviderModule(Store store) {
        this.store = store;
    }

    @Override
    public Store get() {
        return store;
    }
}
