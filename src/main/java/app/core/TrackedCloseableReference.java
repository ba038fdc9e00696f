package app.core;

import com.facebook.common.references.SharedReference;

public final class TrackedCloseableReference<T> extends ResourceReference<T> {
    public TrackedCloseableReference(SharedReference<T> sharedReference, ResourceReference.LeakHandler leakHandler, Throwable th) {
        super(sharedReference, leakHandler, th);
    }

    public TrackedCloseableReference(T obj, ResourceReleaser<T> resourceReleaser, ResourceReference.LeakHandler leakHandler, Throwable th) {
        super(obj, resourceReleaser, leakHandler, th);
    }

    @Override
    public final ResourceReference<T> cloneOrNull() {
        // Cloning a closed reference fails the state check instead of returning null, despite the
        // method name.
        AppUtils.checkState(isValid());
        // The clone shares the same underlying reference, leak handler and cause; the object
        // itself is not copied.
        return new TrackedCloseableReference<>(reference, leakHandler, cause);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Delegates so that both clone paths apply the same validity check.
        return cloneOrNull();
    }
}
