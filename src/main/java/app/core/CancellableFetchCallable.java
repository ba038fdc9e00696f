package app.core;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.logging.FLog;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Looks up the encoded image for a cache key, first among the images held in memory and then on
 * disk.
 */
public final class CancellableFetchCallable implements Callable {

  public final ImageFetchProducer fetchProducer;
  public final AtomicBoolean cancelled;
  public final CacheKey cacheKey;

  public CancellableFetchCallable(
      ImageFetchProducer fetchProducer, AtomicBoolean cancelled, CacheKey cacheKey) {
    this.fetchProducer = fetchProducer;
    this.cancelled = cancelled;
    this.cacheKey = cacheKey;
  }

  /**
   * Unless cancelled, returns the image held in memory for the key or, if there is none, reads it
   * from disk. Returns null when the image cannot be read.
   */
  @Override
  public final Object call() throws Exception {
    // A task cancelled before it starts throws instead of returning a result.
    if (this.cancelled.get()) {
      throw new CancellationException();
    }
    EncodedImage result = this.fetchProducer.memoryCache.get(this.cacheKey);
    if (result != null) {
      this.cacheKey.getUriString();
      int logLevel = FLog.getMinimumLoggingLevel();
    } else {
      this.cacheKey.getUriString();
      int logLevel = FLog.getMinimumLoggingLevel();
      // Any exception while reading from disk is swallowed and yields null.
      try {
        PooledByteBuffer buffer = ImageFetchProducer.fetchEncodedImage(fetchProducer, this.cacheKey);
        if (buffer == null) {
          return null;
        }
        CloseableReference bytesRef = CloseableReference.of(buffer);
        try {
          result = new EncodedImage(bytesRef);
        } finally {
          // The local reference is closed whether or not building the EncodedImage succeeds.
          CloseableReference.closeSafely(bytesRef);
        }
      } catch (Exception e) {
        return null;
      }
    }
    // This clears the interrupt flag. The image is closed before throwing so it is not left open.
    if (Thread.interrupted()) {
      result.close();
      throw new InterruptedException();
    }
    return result;
  }
}
