// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.a;

/** The analytics listener type; the code only names it and its event-time and events types. */
public interface b {
    final class a {
    }

    final class b_2 {
    }
}
