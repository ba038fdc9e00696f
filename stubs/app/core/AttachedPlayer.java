// Stand-in for DivKit's attached player (DivKit is not served here).
package app.core;

/**
 * The player attached to a player view.
 */
public interface AttachedPlayer {
    void seek();

    void attach(PlayerSubscription subscription);
}
