package app.core;

/**
 * A task that runs on a {@link TaskQueue}; the queue is set when the task is added.
 */
public abstract class QueuedTask implements Runnable {
    public TaskQueue queue;
}
