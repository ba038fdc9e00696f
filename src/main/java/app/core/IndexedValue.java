/*
 * Immutable pair of an int index and a value of any type, with value-based equality, hashing and a
 * readable toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof IndexedValue))
            return false;

        IndexedValue<?> e = (IndexedValue<?>) other;

        if (index != e.index)
            return false;

        // Intrinsics.areEqual handles nulls, so two pairs with the same index and null values are
        // equal.
        if (!Intrinsics.areEqual(value, e.value))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = index;
        // A null value contributes 0. For index 2 and value "a" the hash is 31 * 2 + 97 = 159.
        result = 31 * result + ((value != null) ? value.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
