/*
 * Closeable reference whose clones wrap the same underlying shared reference, leak handler and
 * creation stack trace, so every copy points at one shared object.
 */
package app.core;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.common.references.SharedReference;

public final class TrackedCloseableReference<T> extends CloseableReference<T> {
    /**
     * Wraps an existing shared reference; the clone path uses this constructor.
     */
    public TrackedCloseableReference(SharedReference<T> sharedReference, CloseableReference.LeakHandler leakHandler, Throwable th) {
        super(sharedReference, leakHandler, th);
    }

    /**
     * Wraps a new object together with the releaser that frees it when the last reference is
     * closed.
     */
    public TrackedCloseableReference(T obj, ResourceReleaser<T> resourceReleaser, CloseableReference.LeakHandler leakHandler, Throwable th) {
        super(obj, resourceReleaser, leakHandler, th);
    }

    @Override
    public final CloseableReference<T> cloneOrNull() {
        // Cloning a closed reference returns null.
        if (!isValid()) {
            return null;
        }
        // Passing the same leak handler and stack trace ties any leak report for the clone to
        // where the first reference was made.
        return new TrackedCloseableReference<>(mSharedReference, mLeakHandler, mStacktrace);
    }

    @Override
    public final CloseableReference<T> clone() {
        // Fails the state check on a closed reference, then delegates to the shared clone path.
        Preconditions.checkState(isValid());
        return cloneOrNull();
    }
}
