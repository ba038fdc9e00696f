/*
 * Wraps a frame backend and records the clock time of the latest drawFrame call, then schedules a
 * check one second later on the executor. Each check either tells the listener the frames have
 * gone stale, when more than 2000 clock units have passed since the last draw, or schedules itself
 * again. The scheduled flag, guarded by the instance lock, keeps at most one check pending, and
 * once the listener fires no further check runs until the next draw.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.facebook.common.time.MonotonicClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * {@link FrameBackendDelegate} which notifies a {@link StaleListener} once no
 * {@link #drawItem} call has happened for more than two seconds.
 *
 * @param <T> type of the wrapped backend.
 */
public final class DelayedRefreshView<T extends FrameDrawable> extends FrameBackendDelegate<T> {

    public final StaleListener listener;
    public final MonotonicClock clock;
    public final ScheduledExecutorService executor;
    /**
     * Clock reading taken at the start of the latest drawFrame call, in the clock's units.
     */
    public long lastDrawTime;
    public boolean scheduled = false;
    public final RefreshTask refreshTask = new RefreshTask();

    public DelayedRefreshView(T binder, StaleListener listener, MonotonicClock clock, ScheduledExecutorService executor) {
        super(binder);
        this.listener = listener;
        this.clock = clock;
        this.executor = executor;
    }

    /**
     * Testing and setting scheduled under the lock lets a burst of draws post only one pending
     * check.
     */
    public final synchronized void scheduleRefresh() {
        if (!scheduled) {
            scheduled = true;
            executor.schedule(refreshTask, 1000L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final boolean drawFrame(int index, Canvas canvas, Drawable item) {
        lastDrawTime = clock.now();
        boolean result = super.drawFrame(index, canvas, item);
        scheduleRefresh();
        return result;
    }

    final class RefreshTask implements Runnable {

        @Override
        public final void run() {
            synchronized (DelayedRefreshView.this) {
                // Cleared first, so the reschedule below or a later draw can post a new check.
                scheduled = false;
                // With the last draw at 1000, a check at 3500 sees a gap of 2500 and fires the
                // listener; a check at 2900 sees 1900 and posts another check one second on.
                boolean stale = clock.now() - lastDrawTime > 2000L;
                if (stale) {
                    if (listener != null) {
                        listener.onStale();
                    }
                } else {
                    scheduleRefresh();
                }
            }
        }
    }

    public interface StaleListener {

        void onStale();
    }
}
