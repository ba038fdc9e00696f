// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.common.a;

import java.util.ArrayList;
import java.util.Collection;

public class h<K, V> {
    private final Collection<V> values = new ArrayList<>();

    public Collection<V> a() {
        return values;
    }
}
