/*
 * Gives a map its entrySet, keySet and values views without copying. Each view answers size,
 * contains, remove and clear by calling the abstract index-based accessors. The iterators walk
 * indexes 0 to getSize()-1, so the subclass must keep its entries at dense positions that shift
 * down on removeAt. Nothing here assigns the three view fields.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Entry, key and value views over an array-backed map, reading and writing the map through the
 * accessors a subclass supplies, so changes made through a view reach the map. The collection
 * library's own helper is not public.
 */
public abstract class MapCollections<K, V> {
    public EntrySet entrySet;
    public KeySet keySet;
    public ValuesCollection values;

    /**
     * Every view and iterator reads this fresh, so the views follow later changes to the map.
     */
    public abstract int getSize();

    /** The key (half 0) or the value (half 1) of the entry at index. */
    public abstract Object getEntry(int index, int half);

    /**
     * Gives a negative result when the key is absent; the views only test for less than zero.
     */
    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract Map<K, V> getMap();

    public abstract void putEntry(K key, V value);

    /**
     * Replaces the value at index and returns the old one, which MapIterator.setValue passes
     * through.
     */
    public abstract V setValueAt(int index, V value);

    /**
     * The iterators assume that every later entry moves down by one index.
     */
    public abstract void removeAt(int index);

    public abstract void clearMap();

    /**
     * Walks one half of the entries by index; remove() removes the entry last returned.
     */
    final class ArrayIterator<T> implements Iterator<T> {
        final int half;
        /**
         * The index the next call to next will return.
         */
        int index;
        boolean canRemove;

        ArrayIterator(int half) {
            this.half = half;
        }

        @Override
        public boolean hasNext() {
            return index < getSize();
        }

        @Override
        @SuppressWarnings("unchecked")
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            Object result = getEntry(index, half);
            index++;
            canRemove = true;
            return (T) result;
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // next leaves index one past the entry it returned, so stepping back first makes
            // removeAt hit that entry, and the following next reads the entry that slid into its
            // place. Example: after next returns entry 2, index is 3; it drops to 2, entry 2 is
            // removed, and next then returns the old entry 3.
            index--;
            removeAt(index);
            // Cleared so that a second remove without a next in between throws.
            canRemove = false;
        }
    }

    /**
     * Walks the entries; each entry it hands out reads and writes the map at its index.
     */
    final class MapIterator implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V> {
        /**
         * Starts at -1 because next increments before returning, so index is the current entry,
         * not the next one.
         */
        int index = -1;
        boolean entryValid;

        @Override
        public boolean hasNext() {
            return index + 1 < getSize();
        }

        @Override
        public Map.Entry<K, V> next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            index++;
            entryValid = true;
            // The iterator hands itself out as the entry, so an entry is valid only until the next
            // call to next; a kept entry read later reads whatever its index now holds.
            return this;
        }

        @Override
        public void remove() {
            if (!entryValid) {
                throw new IllegalStateException();
            }
            // Stepping back after the removal keeps hasNext correct, since index+1 now points at
            // the entry that shifted down.
            removeAt(index);
            index--;
            entryValid = false;
        }

        @Override
        @SuppressWarnings("unchecked")
        public K getKey() {
            if (!entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (K) getEntry(index, 0);
        }

        @Override
        @SuppressWarnings("unchecked")
        public V getValue() {
            if (!entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (V) getEntry(index, 1);
        }

        @Override
        public V setValue(V value) {
            if (!entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            // Writes straight into the map at the current index and returns the replaced value.
            return setValueAt(index, value);
        }
    }

    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new MapIterator();
        }

        @Override
        public int size() {
            return getSize();
        }

        @Override
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            // An entry counts as contained only when its key exists and the stored value matches
            // too; the match is null-safe, so two nulls are equal.
            int index = indexOfKey(e.getKey());
            if (index < 0) {
                return false;
            }
            Object value = getEntry(index, 1);
            return value == null ? e.getValue() == null : value.equals(e.getValue());
        }

        @Override
        public void clear() {
            // Each of the three views shares the one map, so clearing any of them empties it.
            clearMap();
        }
    }

    public final class KeySet extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return new ArrayIterator<>(0);
        }

        @Override
        public int size() {
            return getSize();
        }

        @Override
        public boolean contains(Object o) {
            // Membership and removal go through indexOfKey rather than iterating.
            return indexOfKey(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            int index = indexOfKey(o);
            if (index >= 0) {
                removeAt(index);
                return true;
            }
            return false;
        }

        @Override
        public void clear() {
            clearMap();
        }
    }

    public final class ValuesCollection extends AbstractCollection<V> {
        @Override
        public Iterator<V> iterator() {
            return new ArrayIterator<>(1);
        }

        @Override
        public int size() {
            return getSize();
        }

        @Override
        public boolean contains(Object o) {
            return indexOfValue(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            // Only the entry indexOfValue reports is removed; other entries with the same value
            // stay.
            int index = indexOfValue(o);
            if (index >= 0) {
                removeAt(index);
                return true;
            }
            return false;
        }

        @Override
        public void clear() {
            clearMap();
        }
    }
}
