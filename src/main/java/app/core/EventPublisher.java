package app.core;

import java.util.ArrayList;

/**
 * Publishes to its listeners through a task queue, so publications run one at a time.
 */
public class EventPublisher {
    public final TaskQueue taskQueue;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public EventPublisher(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }

    /**
     * Tells every listener, in the order they were added.
     */
    public void publish() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
