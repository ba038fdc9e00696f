// Stand-in for DivKit's state element data (DivKit is not served here).
package app.core;

import java.util.List;

/** A state element: its state key (or null), its id (or null) and its states. */
public final class StateDetails {
    public final String stateKey;
    public final String id;
    public final List<Entry> entries;

    public StateDetails(String stateKey, String id, List<Entry> entries) {
        this.stateKey = stateKey;
        this.id = id;
        this.entries = entries;
    }

    /** One state: the node it shows, or null. */
    public static final class Entry {
        public final TreeNode node;

        public Entry(TreeNode node) {
            this.node = node;
        }
    }
}
