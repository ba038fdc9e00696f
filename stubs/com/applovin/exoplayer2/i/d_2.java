// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.i;

/** A decoder that takes back the output buffers handed out; the stand-in keeps none. */
public class d_2 {
    public void a(k outputBuffer) {
    }
}
