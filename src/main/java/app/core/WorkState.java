/*
 * States a work item can be in; three of them count as finished.
 */
package app.core;

public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    WorkState() {}

    /**
     * False for ENQUEUED, RUNNING and BLOCKED.
     */
    public final boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
