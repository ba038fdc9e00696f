// Stand-in for DivKit's array helper, under the name ArrayUtils (DivKit is not served here).
package app.core;

import java.util.NoSuchElementException;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The first element; an empty array throws NoSuchElementException. */
    public static <T> T first(T[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }
}
