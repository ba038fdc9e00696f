package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The children of a view group as a sequence (core-ktx ViewGroup.children), iterated in child
 * order by a ViewGroupIterator over the live group.
 */
public final class ChildViewSequence implements Sequence<View> {
    public final ViewGroup group;

    public ChildViewSequence(ViewGroup group) {
        this.group = group;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<View> iterator() {
        return new ViewGroupIterator(group);
    }
}
