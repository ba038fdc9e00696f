/*
 * Adapts a stored event info and an integer id into one callback. invoke casts its argument to
 * com.applovin.exoplayer2.a.b and passes it, with the event info, to a.q for id 0 and a.I for id
 * 1. Every other id, negatives included, goes to a.P.
 */
package app.core;

public final class CallbackAdapter implements com.applovin.exoplayer2.l.p.a {
    public final int callbackId;
    public final com.applovin.exoplayer2.a.b.a eventInfo;

    public CallbackAdapter(com.applovin.exoplayer2.a.b.a eventInfo, int callbackId) {
        this.callbackId = callbackId;
        this.eventInfo = eventInfo;
    }

    @Override
    public final void invoke(Object obj) {
        int callbackId = this.callbackId;
        com.applovin.exoplayer2.a.b.a eventInfo = this.eventInfo;
        switch (callbackId) {
            case 0:
                com.applovin.exoplayer2.a.a.q(eventInfo, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 1:
                com.applovin.exoplayer2.a.a.I(eventInfo, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.P(eventInfo, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
