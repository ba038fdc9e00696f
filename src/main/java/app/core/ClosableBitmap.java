package app.core;

public final class ClosableBitmap extends CloseableImageBase {
    public AnimatedImageHolder holder;
    public final boolean recyclable;

    public ClosableBitmap(AnimatedImageHolder holder) {
        this.holder = holder;
        this.recyclable = true;
    }

    @Override
    public final void close() {
        AnimatedImageHolder holder;
        // The holder is taken and cleared under the lock, so only one close call disposes it.
        // dispose runs outside the lock.
        synchronized (this) {
            holder = this.holder;
            if (holder == null) return;
            this.holder = null;
        }
        holder.dispose();
    }

    @Override
    public final synchronized int getHeight() {
        AnimatedImageHolder holder = this.holder;
        // After close, the size getters return 0 instead of touching the disposed image.
        return holder == null ? 0 : holder.image.getHeight();
    }

    @Override
    public final synchronized int getWidth() {
        AnimatedImageHolder holder = this.holder;
        return holder == null ? 0 : holder.image.getWidth();
    }

    @Override
    public final synchronized int getSizeInBytes() {
        AnimatedImageHolder holder = this.holder;
        return holder == null ? 0 : holder.image.getSizeInBytes();
    }

    @Override
    public final synchronized boolean isClosed() {
        return holder == null;
    }

    public final synchronized AnimatedImageHolder getHolder() {
        return holder;
    }

    @Override
    public final boolean isRecyclable() {
        return recyclable;
    }
}
