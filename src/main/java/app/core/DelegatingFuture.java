/*
 * Wraps a FutureTask so it can be passed where a ScheduledFuture is expected. Running, waiting,
 * cancelling and status calls all go straight to the task, while the two scheduling methods
 * getDelay and compareTo throw UnsupportedOperationException. The task comes from either a
 * Runnable with a fixed result or a Callable, and get blocks until run has executed it.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingFuture<V> implements RunnableFuture<V>, ScheduledFuture<V> {

    public final FutureTask<V> task;

    /**
     * After the runnable completes, get returns v.
     */
    public DelegatingFuture(Runnable runnable, V v) {
        this.task = new FutureTask<>(runnable, v);
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.task.cancel(z);
    }

    @Override
    public final int compareTo(Delayed delayed) {
        // It has no delay, so it cannot be ordered against other delayed items.
        throw new UnsupportedOperationException();
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.task.get();
    }

    @Override
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.task.get(j, timeUnit);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isCancelled() {
        return this.task.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.task.isDone();
    }

    @Override
    public final void run() {
        this.task.run();
    }

    public DelegatingFuture(Callable callable) {
        this.task = new FutureTask<>(callable);
    }
}
