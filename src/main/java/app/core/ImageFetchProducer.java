package app.core;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.cache.StagingArea;

import java.io.IOException;
import java.io.InputStream;

/**
 * Encoded images by cache key: those still held in memory (the staging area) and those written to
 * the disk cache.
 */
public final class ImageFetchProducer {
    public final StagingArea memoryCache;
    public final FileCache fileCache;
    public final PooledByteBufferFactory bufferFactory;

    public ImageFetchProducer(StagingArea memoryCache, FileCache fileCache, PooledByteBufferFactory bufferFactory) {
        this.memoryCache = memoryCache;
        this.fileCache = fileCache;
        this.bufferFactory = bufferFactory;
    }

    /**
     * Reads the bytes stored on disk for the key into a pooled buffer, or returns null when the
     * disk cache has none.
     */
    public static PooledByteBuffer fetchEncodedImage(ImageFetchProducer producer, CacheKey key) throws IOException {
        BinaryResource resource = producer.fileCache.getResource(key);
        if (resource == null) {
            return null;
        }
        InputStream stream = resource.openStream();
        try {
            return producer.bufferFactory.newByteBuffer(stream, (int) resource.size());
        } finally {
            stream.close();
        }
    }
}
