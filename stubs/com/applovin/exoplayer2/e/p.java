// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.e;

/** Converts a time in microseconds to the target time it seeks to: the time itself here. */
public class p {
    public long a(long timeUs) {
        return timeUs;
    }
}
