package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs queued tasks one at a time on its executor, in the order they were added.
 */
public class TaskQueue {
    public final Executor executor;
    public final ArrayDeque<QueuedTask> pending = new ArrayDeque<>();
    public QueuedTask current;

    /**
     * Runs the current task, then moves on to the next pending one.
     */
    public final Runnable task = new Runnable() {
        @Override
        public void run() {
            QueuedTask running = current;
            if (running != null) {
                running.run();
            }
            runNext();
        }
    };

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    /**
     * Takes the next pending task, if any, and submits it to the executor.
     */
    public void runNext() {
        current = pending.poll();
        if (current != null) {
            new ExecuteTask(this).run();
        }
    }
}
