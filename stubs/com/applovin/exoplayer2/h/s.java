// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.h;

/** A progressive media extractor, made from an extractors factory. */
public class s {
    private final Object extractorsFactory;

    public s(Object extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    public interface a {
        s createProgressiveMediaExtractor();
    }
}
