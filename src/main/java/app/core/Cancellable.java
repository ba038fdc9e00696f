/*
 * A single-method contract for anything whose running work can be cancelled.
 */
package app.core;

public interface Cancellable {
    void cancel();
}
