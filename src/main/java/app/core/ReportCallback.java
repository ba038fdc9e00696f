/*
 * Holds an event record, two state objects and an int. On invoke it passes them, together with the
 * listener it receives, to a static helper.
 */
package app.core;

public final class ReportCallback implements com.applovin.exoplayer2.l.p.a {
    public final com.applovin.exoplayer2.a.b.a eventData;
    public final int value;
    public final com.applovin.exoplayer2.an.e firstState;
    public final com.applovin.exoplayer2.an.e secondState;

    public ReportCallback(com.applovin.exoplayer2.a.b.a eventData, com.applovin.exoplayer2.an.e firstState,
            com.applovin.exoplayer2.an.e secondState, int value) {
        this.eventData = eventData;
        this.value = value;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.an.e second = this.secondState;
        // The argument must be the listener type cast here. Note that value goes to f0 in second
        // position, although the constructor takes it last.
        com.applovin.exoplayer2.a.b listener = (com.applovin.exoplayer2.a.b) obj;
        com.applovin.exoplayer2.a.a.f0(this.eventData, this.value, this.firstState, second, listener);
    }
}
