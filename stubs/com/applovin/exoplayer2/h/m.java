// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.h;

public class m {
}
