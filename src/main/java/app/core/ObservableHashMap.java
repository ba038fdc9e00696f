package app.core;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import androidx.collection.ArrayMap;

/**
 * Map interface over ArrayMap. Entry, key and value views all go through one lazily built
 * MapViewAdapter.
 */
public class ObservableHashMap<K, V> extends ArrayMap<K, V>
        implements Map<K, V> {

    /**
     * Holder of the entry, key and value views, created on first use.
     */
    @Nullable
    public MapViewAdapter viewCache;

    public ObservableHashMap() {
        super();
    }

    public ObservableHashMap(int size) {
        super(size);
    }

    public ObservableHashMap(ObservableHashMap map) {
        super(map);
    }


    /**
     * Return a set view on the entries of the map, created on first use.
     *
     * @return a set view on the entries of the map
     */
    @Override
    public final Set<Map.Entry<K,V>> entrySet() {
        // The adapter and each view are built on first call, then reused, so later calls return
        // the same object.
        if (viewCache == null) {
            viewCache = new MapViewAdapter(this);
        }
        MapCollections adapter = viewCache;
        if (adapter.entrySet == null) {
            adapter.entrySet = adapter.new EntrySet();
        }
        return adapter.entrySet;
    }

    /**
     * Return a set view on the keys of the map, created on first use.
     *
     * @return a set view on the keys of the map
     */
    @Override
    public final Set<K> keySet() {
        // Same lazy, cached scheme as entrySet.
        if (viewCache == null) {
            viewCache = new MapViewAdapter(this);
        }
        MapCollections adapter = viewCache;
        if (adapter.keySet == null) {
            adapter.keySet = adapter.new KeySet();
        }
        return adapter.keySet;
    }

    /**
     * Copy the mappings from the specified map to this map. If a key of the
     * specified map is already in this map, its value is replaced.
     *
     * @param  t        the map to copy.
     */
    @Override
    public final void putAll(Map<? extends K, ? extends V> t) {
        // Reserves room as if no key were already present. Keys that exist are overwritten and
        // leave spare room.
        ensureCapacity(size() + t.size());
        Iterator<? extends Entry<? extends K, ? extends V>> it = t.entrySet().iterator();
        while (it.hasNext()) {
            Entry<? extends K, ? extends V> e = it.next();
            put(e.getKey(), e.getValue());
        }
    }

    /**
     * Return a collection view on the values of the map, created on first use.
     *
     * @return a collection view on the values of the map
     */
    @Override
    public final Collection<V> values() {
        // Same lazy, cached scheme as entrySet.
        if (viewCache == null) {
            viewCache = new MapViewAdapter(this);
        }
        MapCollections adapter = viewCache;
        if (adapter.values == null) {
            adapter.values = adapter.new ValuesCollection();
        }
        return adapter.values;
    }

    /**
     * Index of the first entry holding value (null matches a null value), or -1.
     */
    public final int indexOfValue(Object value) {
        for (int i = 0, n = size(); i < n; i++) {
            Object v = valueAt(i);
            if (value == null ? v == null : value.equals(v)) {
                return i;
            }
        }
        return -1;
    }
}
