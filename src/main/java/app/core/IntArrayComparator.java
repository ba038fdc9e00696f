/*
 * Orders int arrays ascending by their first element; each array must hold at least one element.
 */
package app.core;

import java.util.Comparator;

public final class IntArrayComparator implements Comparator<int[]> {
    @Override // java.util.Comparator
    public final int compare(int[] iArr, int[] iArr2) {
        // For {3, ...} against {5, ...} the result is -2, so the first array sorts earlier.
        return iArr[0] - iArr2[0];
    }
}
