/*
 * Walks a ViewGroup's children in index order, reading the live child count on each hasNext call.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, Marker3 {

    public final ViewGroup group;
    public int index;

    public ViewGroupIterator(ViewGroup group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.group.getChildCount();
    }

    @Override
    public Object next() {
        // getChildAt returns null for an out-of-range index, which becomes an
        // IndexOutOfBoundsException.
        View child = this.group.getChildAt(this.index++);
        if (child != null) {
            return child;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public void remove() {
        // Steps the index back first, so the child that shifts into the removed slot is returned
        // next.
        this.group.removeViewAt(--this.index);
    }
}
