package app.core;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.common.references.SharedReference;

public final class TrackedCloseableReference<T> extends CloseableReference<T> {
    public TrackedCloseableReference(SharedReference<T> sharedReference, CloseableReference.LeakHandler leakHandler, Throwable th) {
        super(sharedReference, leakHandler, th);
    }

    public TrackedCloseableReference(T obj, ResourceReleaser<T> resourceReleaser, CloseableReference.LeakHandler leakHandler, Throwable th) {
        super(obj, resourceReleaser, leakHandler, th);
    }

    @Override
    public final CloseableReference<T> cloneOrNull() {
        // Cloning a closed reference fails the state check instead of returning null, despite the
        // method name.
        Preconditions.checkState(isValid());
        // The clone shares the same underlying reference, leak handler and cause; the object
        // itself is not copied.
        return new TrackedCloseableReference<>(mSharedReference, mLeakHandler, mStacktrace);
    }

    @Override
    public final CloseableReference<T> clone() {
        // Delegates so that both clone paths apply the same validity check.
        return cloneOrNull();
    }
}
