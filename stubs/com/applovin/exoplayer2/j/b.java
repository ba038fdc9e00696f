// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.j;

import com.applovin.exoplayer2.v;

public class b {
    private b() {
    }

    /** Compares two formats; the stand-in format has no fields, so all rank equal. */
    public static int b(v first, v second) {
        return 0;
    }
}
