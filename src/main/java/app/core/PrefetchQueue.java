/*
 * Holds an ordered set of cache keys and hands back the first one the memory cache can still
 * reuse, discarding keys whose entries are gone. FrameCacheKey names one frame of an image, so
 * single frames can be keyed in the same cache.
 */
package app.core;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Objects;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.image.CloseableImage;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class PrefetchQueue {
    public final CacheKey source;
    public final CountingMemoryCache<CacheKey, CloseableImage> cache;
    /**
     * Insertion-ordered and free of duplicates; pollDecoded guards it with this object's lock.
     */
    public final LinkedHashSet<CacheKey> pendingKeys;
    /**
     * Built with a reference back to this queue.
     */
    public final QueueEntryObserver subscriber;

    public PrefetchQueue(CacheKey source, CountingMemoryCache cache) {
        this.source = source;
        this.cache = cache;
        pendingKeys = new LinkedHashSet<>();
        subscriber = new QueueEntryObserver(this);
    }

    // Takes pending keys in insertion order until one still has a cached entry.
    public final CloseableReference<CloseableImage> pollDecoded() {
        CloseableReference result;
        // The lock covers only taking the head key; cache.reuse runs unlocked. For example, with
        // keys A then B, where reuse(A) is null and reuse(B) is a reference, A is dropped and B's
        // reference returned. An empty set returns null.
        do {
            CacheKey key;
            synchronized (this) {
                Iterator<CacheKey> iterator = pendingKeys.iterator();
                if (iterator.hasNext()) {
                    key = iterator.next();
                    iterator.remove();
                } else {
                    key = null;
                }
            }
            if (key == null) {
                return null;
            }
            result = cache.reuse(key);
        } while (result == null);
        return result;
    }

    public static final class FrameCacheKey implements CacheKey {
        public final CacheKey imageCacheKey;
        public final int frameIndex;

        public FrameCacheKey(CacheKey imageCacheKey, int frameIndex) {
            this.imageCacheKey = imageCacheKey;
            this.frameIndex = frameIndex;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof FrameCacheKey) {
                FrameCacheKey other = (FrameCacheKey) obj;
                int frameIndex = other.frameIndex;
                // Equal only when the frame index and the image key both match, so frames of one
                // image are distinct keys.
                return this.frameIndex != frameIndex || !imageCacheKey.equals(other.imageCacheKey) ? false : equal;
            }
            return false;
        }

        @Override
        public final String toString() {
            Objects.ToStringHelper helper = Objects.toStringHelper(this);
            helper.add("imageCacheKey", imageCacheKey);
            helper.add("frameIndex", String.valueOf(frameIndex));
            return helper.toString();
        }

        @Override
        public final boolean isResourceIdForDebugging() {
            return false;
        }

        @Override
        public final String getUriString() {
            // No URI string of its own; URI matching goes through containsUri.
            return null;
        }

        /**
         * A frame key names the URIs its image's key names.
         */
        @Override
        public final boolean containsUri(Uri uri) {
            return imageCacheKey.containsUri(uri);
        }

        @Override
        public final int hashCode() {
            // Combines the image key's hash with the frame: hash 7 and frame 2 give 7093. Overflow
            // wraps, and equal keys still hash alike.
            return imageCacheKey.hashCode() * 1013 + frameIndex;
        }
    }
}
