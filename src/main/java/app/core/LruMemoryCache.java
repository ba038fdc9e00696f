/*
 * Glide memory cache built on LruCache and weighted by each resource's byte size. It notifies the
 * removal listener when an entry is evicted and shrinks itself when trimMemory reports memory
 * pressure. Evictions are reported only after setResourceRemovedListener has been called, and the
 * listener it receives must be an Engine.
 */
package app.core;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

public final class LruMemoryCache extends LruCache<Key, Resource<?>> implements MemoryCache {
    public MemoryCache.ResourceRemovedListener listener;

    public LruMemoryCache(long maxSizeBytes) {
        super(maxSizeBytes);
    }

    @Override
    public final int getSize(@Nullable Resource<?> item) {
        Resource<?> resource = item;
        // A null entry counts as 1, so it still takes up part of the cache budget.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(@NonNull Key key, @Nullable Resource<?> item) {
        Resource<?> value = item;
        MemoryCache.ResourceRemovedListener currentListener = listener;
        // Evictions that happen before a listener is set, and evictions of null values, are
        // dropped without notice.
        if (currentListener != null && value != null) {
            ((Engine) currentListener).onResourceRemoved(value);
        }
    }

    @Override
    public final void setResourceRemovedListener(@NonNull MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    // Clears the cache at level 40 and above, halves it at level 20 and above or at level 15
    @Override
    @SuppressLint({"InlinedApi"})
    public final void trimMemory(int level) {
        long mySize;
        if (level >= 40) {
            trimToSize(0L);
        } else if (level >= 20 || level == 15) {
            // Reads the max size under the cache's lock. For a 100 MB cache, level 20 trims to 50
            // MB, while levels 16 to 19 and any level below 15 leave the cache untouched.
            synchronized (this) {
                mySize = getMaxSize();
            }
            trimToSize(mySize / 2L);
        }
    }

}
