// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l;

public class u {
    public static final class a {
        private a() {
        }

        public static s b(l extractorsFactory) {
            return new s(extractorsFactory);
        }
    }
}
