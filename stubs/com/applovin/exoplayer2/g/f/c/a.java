// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.g.f.c;

public class a {
    /** Compares two entries; the stand-in entry has no fields, so all rank equal. */
    public static int c(a first, a second) {
        return 0;
    }
}
