package app.core;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * What the uploader of Firebase datatransport hands to its critical section when a batch was sent:
 * the event store that records the batch. The uploader keeps the store private, so the merged
 * CallbackAdapter2 reaches it through this holder.
 */
public final class ItemDispatcher {
    public final EventStore itemStore;

    public ItemDispatcher(EventStore itemStore) {
        this.itemStore = itemStore;
    }
}
