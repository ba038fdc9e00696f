package app.core;

/**
 * Listener with one callback, run when the action is performed.
 */
public interface PerformListener {
    void perform();
}
