package app.core;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.CountingMemoryCache;

/**
 * Tells the prefetch queue when a cached entry becomes reusable (held only by the cache) or stops
 * being so; reusable keys wait in its pending keys.
 */
public final class QueueEntryObserver implements CountingMemoryCache.EntryStateObserver<CacheKey> {
    public final PrefetchQueue queue;

    public QueueEntryObserver(PrefetchQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void onExclusivityChanged(CacheKey key, boolean isExclusive) {
        PrefetchQueue queue = this.queue;
        synchronized (queue) {
            if (isExclusive) {
                queue.pendingKeys.add(key);
            } else {
                queue.pendingKeys.remove(key);
            }
        }
    }
}
