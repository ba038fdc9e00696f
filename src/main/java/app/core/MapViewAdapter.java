/*
 * Adapts an ObservableHashMap to the MapCollections contract by forwarding each index-based or
 * key-based operation straight to the wrapped map, so anything the base class builds reads and
 * writes the same storage.
 */
package app.core;

import java.util.Map;

public final class MapViewAdapter extends MapCollections<Object, Object> {
    public final ObservableHashMap map;

    public MapViewAdapter(ObservableHashMap observableHashMap) {
        this.map = observableHashMap;
    }

    @Override
    public final void clearMap() {
        this.map.clear();
    }

    // Keys and values are interleaved in the backing array.
    @Override
    public final Object getEntry(int i, int i2) {
        // i is a map position. An i2 of 0 returns the key, and any other i2 returns the value.
        return i2 == 0 ? this.map.keyAt(i) : this.map.valueAt(i);
    }

    @Override
    public final Map<Object, Object> getMap() {
        return this.map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final int indexOfKey(Object obj) {
        return this.map.indexOfKey(obj);
    }

    @Override
    public final int indexOfValue(Object obj) {
        return this.map.indexOfValue(obj);
    }

    @Override
    public final void putEntry(Object obj, Object obj2) {
        this.map.put(obj, obj2);
    }

    @Override
    public final void removeAt(int i) {
        this.map.removeAt(i);
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        return this.map.setValueAt(i, obj);
    }
}
