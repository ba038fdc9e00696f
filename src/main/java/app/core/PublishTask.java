package app.core;

/**
 * Queued task that makes its publisher publish.
 */
public final class PublishTask extends QueuedTask {
    public final EventPublisher publisher;

    public PublishTask(EventPublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public void run() {
        publisher.publish();
    }
}
