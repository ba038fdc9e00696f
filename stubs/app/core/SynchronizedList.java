// Stand-in for DivKit's synchronized listener list (DivKit is not served here).
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of listeners; callers lock items while they read or change it.
 */
public final class SynchronizedList {
    public final List<Object> items;

    public SynchronizedList(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }
}
