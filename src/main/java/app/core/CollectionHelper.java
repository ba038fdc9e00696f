/*
 * Static helper that returns the source's a() result typed as a Collection.
 */
package app.core;

import java.util.Collection;

public final class CollectionHelper<K, V> {
    public static Collection collectionOf(com.applovin.exoplayer2.common.a.h source) {
        return source.a();
    }
}
