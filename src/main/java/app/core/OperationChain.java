package app.core;

/**
 * Creates operations one after the other and registers each with its tracker (the merged
 * CallbackDispatcher's apply step). A closed chain creates nothing.
 */
public final class OperationChain {
    public final OperationFactory factory;
    public final OperationTracker tracker;
    private boolean closed;

    public OperationChain(OperationFactory factory, OperationTracker tracker) {
        this.factory = factory;
        this.tracker = tracker;
    }

    public void close() {
        closed = true;
    }

    /** Throws IllegalStateException once the chain is closed. */
    public void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
    }

    /** Makes the next operation. */
    public interface OperationFactory {
        Operation create();
    }

    /** Keeps the operations made. */
    public interface OperationTracker {
        void register(Operation operation);
    }
}
