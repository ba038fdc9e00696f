/*
 * Closeable image that owns an animated image result until it is closed. close detaches the holder
 * under the lock and disposes it outside the lock, so only the first close disposes it and later
 * calls return early. Every size getter and isClosed read the same field under the lock, and once
 * it is null they report 0 and closed.
 */
package app.core;

import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.image.CloseableImage;

public final class ClosableBitmap extends CloseableImage {
    public AnimatedImageResult holder;
    /**
     * Set to true by the only constructor and reported by isStateful.
     */
    public final boolean recyclable;

    public ClosableBitmap(AnimatedImageResult holder) {
        this.holder = holder;
        this.recyclable = true;
    }

    @Override
    public final void close() {
        AnimatedImageResult holder;
        synchronized (this) {
            holder = this.holder;
            if (holder == null) return;
            this.holder = null;
        }
        holder.dispose();
    }

    @Override
    public final synchronized int getHeight() {
        AnimatedImageResult holder = this.holder;
        return holder == null ? 0 : holder.getImage().getHeight();
    }

    @Override
    public final synchronized int getWidth() {
        AnimatedImageResult holder = this.holder;
        return holder == null ? 0 : holder.getImage().getWidth();
    }

    @Override
    public final synchronized int getSizeInBytes() {
        AnimatedImageResult holder = this.holder;
        return holder == null ? 0 : holder.getImage().getSizeInBytes();
    }

    @Override
    public final synchronized boolean isClosed() {
        return holder == null;
    }

    public final synchronized AnimatedImageResult getHolder() {
        return holder;
    }

    @Override
    public final boolean isStateful() {
        return recyclable;
    }
}
