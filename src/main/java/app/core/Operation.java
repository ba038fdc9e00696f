package app.core;

/**
 * One operation that the merged CallbackDispatcher creates through an OperationChain: it is
 * either still pending, and then started, or already done, and then finished.
 */
public interface Operation {
    boolean isPending();

    void start();

    void finish();
}
