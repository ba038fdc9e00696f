package app.core;

import java.util.Iterator;

/**
 * A list read by index.
 */
public abstract class IndexedList {
    public abstract int size();

    /**
     * Base of the iterators over an indexed list: a subclass says whether more elements follow.
     * Elements are not handed out through this base, so next() is not supported here.
     */
    public abstract static class BaseIterator implements Iterator<Object> {
        @Override
        public Object next() {
            throw new UnsupportedOperationException("Iteration over an IndexedList only checks the bounds");
        }
    }
}
