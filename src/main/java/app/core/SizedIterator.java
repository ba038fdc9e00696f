/*
 * Iterator over an IndexedList that records the list's size when built, so hasNext ignores later
 * size changes.
 */
package app.core;

public final class SizedIterator extends IndexedList.BaseIterator {
    public final IndexedList source;
    public int position = 0;
    public final int size;

    public SizedIterator(IndexedList source) {
        this.source = source;
        size = source.size();
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }
}
