// Stand-in for DivKit's array helper, under the name ArrayHelpers (DivKit is not served here).
package app.core;

import java.util.NoSuchElementException;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** The first element; an empty array throws NoSuchElementException. */
    public static <T> T first(T[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }
}
