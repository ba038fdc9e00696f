/*
 * Connects a ValueStream to an AttachedPlayer: on subscribe it wraps the subscription and attaches
 * it to the player.
 */
package app.core;

public final class PlayerSeekListener implements ValueStream.PlayerListener {
    public final AttachedPlayer player;

    @Override
    public final void onProgress(Object p1) {
        Long position = (Long) p1;
        // Null progress values are ignored, and the position is not passed to seek().
        if (position != null) {
            player.seek();
        }
    }

    @Override
    public final void onSubscribe(ValueStream.Subscription sub) {
        PlayerSubscription subscription = new PlayerSubscription(sub);
        player.attach(subscription);
    }

    public PlayerSeekListener(AttachedPlayer player) {
        this.player = player;
    }
}
