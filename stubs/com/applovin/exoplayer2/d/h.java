// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.d;

public class h {
    public static class a {
        public static final a b_3 = new a();
    }
}
