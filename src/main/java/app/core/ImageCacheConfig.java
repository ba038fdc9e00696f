/*
 * Computes a fixed set of Fresco pool parameters in the constructor, each paired with a no-op
 * stats tracker. These are a default byte-array pool, a bitmap pool scaled by
 * DEFAULT_MAX_NUM_THREADS, a small-bitmap pool sized from the JVM's maximum heap, and a tiny
 * single-bucket pool.
 */
package app.core;

import android.util.SparseIntArray;

import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.imagepipeline.memory.DefaultByteArrayPoolParams;
import com.facebook.imagepipeline.memory.DefaultFlexByteArrayPoolParams;
import com.facebook.imagepipeline.memory.NoOpPoolStatsTracker;
import com.facebook.imagepipeline.memory.PoolParams;
import com.facebook.imagepipeline.memory.PoolStatsTracker;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

public final class ImageCacheConfig {

    public final PoolParams arrayPool;
    public final PoolStatsTracker arrayTracker;
    public final PoolParams bitmapPool;
    public final NoOpMemoryTrimmableRegistry bitmapMemoryCache;
    public final PoolParams smallBitmapPool;
    public final PoolStatsTracker smallBitmapTracker;
    public final PoolParams tinyBitmapPool;
    public final PoolStatsTracker tinyBitmapTracker;
    public final String poolName;
    public final int maxSizeBytes;

    public ImageCacheConfig(Builder builder) {
        FrescoSystrace.isTracing();

        this.arrayPool = DefaultByteArrayPoolParams.get();
        this.arrayTracker = NoOpPoolStatsTracker.getInstance();

        int processorCount = DefaultFlexByteArrayPoolParams.DEFAULT_MAX_NUM_THREADS;
        // The hard cap is DEFAULT_MAX_NUM_THREADS times 4 MiB (4194304 bytes); for example, a
        // value of 4 gives 16 MiB.
        int maxPoolSize = processorCount * 4194304;

        SparseIntArray bucketSizes = new SparseIntArray();
        // Doubles from 128 KiB to 4 MiB, giving six buckets (128 KiB, 256 KiB, 512 KiB, 1 MiB, 2
        // MiB, 4 MiB), each allowing DEFAULT_MAX_NUM_THREADS entries.
        for (int bucketSize = 128 * 1024; bucketSize <= 4194304; bucketSize *= 2) {
            bucketSizes.put(bucketSize, processorCount);
        }
        // Fresco PoolParams takes soft cap, hard cap, bucket map, minimum and maximum bucket size,
        // and thread count; the bucket range here matches the loop bounds.
        this.bitmapPool = new PoolParams(
                4194304,
                maxPoolSize,
                bucketSizes,
                128 * 1024,
                4194304,
                DefaultFlexByteArrayPoolParams.DEFAULT_MAX_NUM_THREADS
        );
        this.bitmapMemoryCache = NoOpMemoryTrimmableRegistry.getInstance();

        this.poolName = "legacy";
        this.maxSizeBytes = 4194304;

        {
            SparseIntArray bucketSizes2 = new SparseIntArray();
            bucketSizes2.put(1024, 5);
            bucketSizes2.put(2048, 5);
            bucketSizes2.put(4096, 5);
            bucketSizes2.put(8192, 5);
            bucketSizes2.put(16384, 5);
            bucketSizes2.put(32768, 5);
            bucketSizes2.put(65536, 5);
            bucketSizes2.put(131072, 5);
            bucketSizes2.put(262144, 2);
            bucketSizes2.put(524288, 2);
            bucketSizes2.put(1048576, 2);

            // maxMemory returns a long, so it is clamped to Integer.MAX_VALUE before the int cast,
            // which keeps large heaps from wrapping negative.
            int maxSize = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
            // Soft cap by heap size: under 16 MiB gives 3 MiB, under 32 MiB gives 6 MiB, otherwise
            // 12 MiB; a 256 MiB heap gets 12 MiB.
            int maxSize2 = maxSize < 16777216 ? 3145728 : maxSize < 33554432 ? 6291456 : 12582912;
            int maxHeapSize = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
            // The hard cap is half the heap below 16 MiB, else three quarters. Dividing before
            // multiplying keeps the result within int even at Integer.MAX_VALUE; a 256 MiB heap
            // yields 192 MiB.
            int maxPoolSize2 = maxHeapSize < 16777216 ? maxHeapSize / 2 : maxHeapSize / 4 * 3;
            this.smallBitmapPool = new PoolParams(
                    maxSize2,
                    maxPoolSize2,
                    bucketSizes2,
                    0,
                    Integer.MAX_VALUE,
                    -1
            );
            this.smallBitmapTracker = NoOpPoolStatsTracker.getInstance();

            SparseIntArray bucketSizes3 = new SparseIntArray();
            bucketSizes3.put(16 * 1024, 5);
            this.tinyBitmapPool = new PoolParams(
                    16 * 5 * 1024, // 5 per each 16kb bucket
                    1024 * 1024,
                    bucketSizes3,
                    0,
                    Integer.MAX_VALUE,
                    -1
            );
            this.tinyBitmapTracker = NoOpPoolStatsTracker.getInstance();
        }

        FrescoSystrace.isTracing();
    }

    public static final class Builder {

    }
}
