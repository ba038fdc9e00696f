/*
 * Carries one listener and flag with an event callback, and picks one of two static handlers by
 * kind when an event arrives.
 */
package app.core;

public final class ExoEventAction implements com.applovin.exoplayer2.l.p.a {
    public final int kind;
    public final com.applovin.exoplayer2.a.b.a listener;
    public final boolean enabled;

    public ExoEventAction(com.applovin.exoplayer2.a.b.a listener, boolean enabled, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object event) {
        int kind = this.kind;
        com.applovin.exoplayer2.a.b.a listener = this.listener;
        boolean enabled = this.enabled;
        // Kind 0 goes to O, and every other kind, not just 1, goes to i. Each gets the stored
        // listener, the flag and the event cast to b.
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a.O(listener, enabled, (com.applovin.exoplayer2.a.b) event);
                return;
            default:
                com.applovin.exoplayer2.a.a.i(listener, enabled, (com.applovin.exoplayer2.a.b) event);
                return;
        }
    }
}
