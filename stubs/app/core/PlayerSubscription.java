// Stand-in for DivKit's player subscription (DivKit is not served here).
package app.core;

/**
 * The stream subscription a player holds; cancel ends it.
 */
public final class PlayerSubscription {
    private final ValueStream.Subscription subscription;

    public PlayerSubscription(ValueStream.Subscription subscription) {
        this.subscription = subscription;
    }

    void cancel() {
        subscription.cancel();
    }
}
