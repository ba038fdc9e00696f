/*
 * Bitmap pool backed by a BitmapPoolBackend, with a running byte total guarded by this object's
 * lock. put stores a bitmap and adds its bytes. get first evicts down to targetSize, then takes a
 * stored bitmap for the requested size, or makes a new one on a miss. The tracker is told of each
 * accepted put, each hit, each miss and each eviction.
 */
package app.core;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.memory.BitmapPoolBackend;
import com.facebook.imageutils.BitmapUtil;

public final class LruBitmapPool implements ObjectPool {
    public final int maxSize;
    public int currentSize;
    public final int targetSize;
    public final BitmapPoolBackend store;
    public final PlayerListener tracker;

    public LruBitmapPool(int maxSize, PlayerListener tracker) {
        store = new BitmapPoolBackend();
        targetSize = maxSize;
        this.maxSize = maxSize;
        this.tracker = tracker;
    }

    @Override
    public final void put(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        int size = BitmapUtil.getSizeInBytes(bitmap);
        // A bitmap larger than the whole pool is dropped without being stored, counted or
        // reported.
        if (size > maxSize) {
            return;
        }
        tracker.onCompletion();
        store.put(bitmap);
        synchronized (this) {
            currentSize += size;
        }
    }

    @Override
    public final Object get(int w) {
        Bitmap result = null;
        synchronized (this) {
            // Trimming happens here rather than in put, so the total can exceed targetSize until
            // the next get.
            if (currentSize > targetSize) {
                trimToSize(targetSize);
            }
            result = store.get(w);
            if (result != null) {
                int size = BitmapUtil.getSizeInBytes(result);
                // A handed-out bitmap's bytes leave the total, because the pool no longer holds
                // it.
                currentSize -= size;
                tracker.onBuffering();
            } else {
                tracker.onError();
                // On a miss a width-1, height-w ALPHA_8 bitmap is created, so a successful get
                // never returns null.
                result = Bitmap.createBitmap(1, w, Bitmap.Config.ALPHA_8);
            }
        }
        return result;
    }

    public final synchronized void trimToSize(int size) {
        while (true) {
            // Evicts until the total is at or below size, or until the store runs empty.
            if (currentSize <= size) {
                break;
            }
            Bitmap removed = store.pop();
            if (removed == null) {
                break;
            }
            int removedSize = BitmapUtil.getSizeInBytes(removed);
            currentSize -= removedSize;
            tracker.onPause();
        }
    }
}
