/*
 * Adapts an Iterable to a Kotlin Sequence. Each iterator() call gets a fresh iterator from the
 * Iterable, so the sequence can be walked again if the Iterable allows it.
 */
package app.core;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Wraps an Iterable as an {@link ItemSequence}.
 */
public final class IterableWrapper implements Sequence<Object> {

    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return iterable.iterator();
    }
}
