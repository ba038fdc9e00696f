/*
 * Guard whose checkNotReleased throws IllegalStateException once released is set; the flag is
 * volatile so other threads see the change.
 */
package app.core;

public abstract class ReleaseGuard {

    public static final class ReleasableGuard extends ReleaseGuard {
        public volatile boolean released;

        public final void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
