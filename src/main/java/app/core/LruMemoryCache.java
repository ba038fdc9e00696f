package app.core;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LruMemoryCache extends MemoryCacheBase implements ItemChangeListener {
    public ItemChangeListener.RemovalListener listener;

    public LruMemoryCache(long maxSizeBytes) {
        super(maxSizeBytes);
    }

    @Override
    public final int getSize(@Nullable Object item) {
        ResourceBitmap resource = (ResourceBitmap) item;
        // A null item is counted as size 1, so it still uses part of the byte budget.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemChanged(@NonNull Object key, @Nullable Object item) {
        ResourceBitmap value = (ResourceBitmap) item;
        ItemChangeListener.RemovalListener currentListener = listener;
        // An evicted or replaced non-null bitmap goes to the ResourceEngine recycler. Any other
        // listener type throws ClassCastException.
        if (currentListener != null && value != null) {
            ((ResourceEngine) currentListener).recycler.recycle(value, true);
        }
    }

    // Clears the cache at level 40 and above, halves it at level 20 and above or at level 15
    @SuppressLint({"InlinedApi"})
    public final void trimMemory(int level) {
        long mySize;
        if (level >= 40) {
            trimToSize(0L);
        } else if (level >= 20 || level == 15) {
            synchronized (this) {
                mySize = this.maxSize;
            }
            trimToSize(mySize / 2L);
        }
    }

}
