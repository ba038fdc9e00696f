package app.core;

/**
 * Runs a fragment's step after a delay (kind 17: the photo list's refresh, which brings the
 * empty and permission blocks up to date, SwipeRefreshDelay).
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((LocalStatusImageFragment) this.target).updateList(null);
                break;
        }
    }
}
