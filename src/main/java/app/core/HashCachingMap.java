/*
 * ArrayMap that remembers its hash code after the first hashCode call; each mutator overridden
 * here zeroes the cache so the next call recomputes it from the entries.
 */
package app.core;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachingMap<K, V> extends ArrayMap<K, V> {

    /**
     * 0 means not yet computed, so a map whose real hash is 0, such as an empty one, recomputes on
     * every call.
     */
    public int cachedHash;

    @Override
    public final int hashCode() {
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final V removeAt(int i) {
        cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final V setValueAt(int i, V v) {
        cachedHash = 0;
        return super.setValueAt(i, v);
    }

    @Override
    public final V put(K k, V v) {
        cachedHash = 0;
        return super.put(k, v);
    }
}
