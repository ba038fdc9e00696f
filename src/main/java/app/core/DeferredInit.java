/*
 * Runnable that queues a PublishTask for the host's publisher on that publisher's TaskQueue and
 * starts the queue only when no task is current; otherwise the task waits in pending.
 */
package app.core;

public final class DeferredInit implements Runnable {
    public final SessionHost owner;

    public DeferredInit(SessionHost host) {
        this.owner = host;
    }

    @Override
    public final void run() {
        EventPublisher publisher = this.owner.publisher;
        publisher.getClass();
        QueuedTask task = new PublishTask(publisher);
        TaskQueue queue = publisher.taskQueue;
        queue.getClass();
        // The task is linked to its queue before it is added.
        task.queue = queue;
        queue.pending.add(task);
        if (queue.current == null) {
            queue.runNext();
        }
    }
}
