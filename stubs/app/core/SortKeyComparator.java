// Stand-in for a DivKit comparator (DivKit is not served here).
package app.core;

import java.util.Comparator;

/**
 * Orders state paths by their text form, so that a path comes right before the paths below it.
 * The kind is the one the code constructs it with; there is only this ordering.
 */
public final class SortKeyComparator implements Comparator<Object> {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((TargetPath) first).asString().compareTo(((TargetPath) second).asString());
    }
}
