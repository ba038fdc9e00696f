package app.core;

/**
 * Hosts a session's {@link EventPublisher}.
 */
public class SessionHost {
    public final EventPublisher publisher;

    public SessionHost(EventPublisher publisher) {
        this.publisher = publisher;
    }
}
