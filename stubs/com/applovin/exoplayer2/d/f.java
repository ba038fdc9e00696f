// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.d;

/** A DRM session; the event dispatchers it is given are kept until released. */
public class f {
    private g.a dispatcher;

    public void a(g.a dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void b(g.a dispatcher) {
        if (this.dispatcher == dispatcher) {
            this.dispatcher = null;
        }
    }
}
