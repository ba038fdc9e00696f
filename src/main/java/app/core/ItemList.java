/*
 * Data model wrapping a list of list items; a null list is rejected.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemList implements DataModel {
    public static final IndexedHandler EMPTY_FACTORY = new IndexedHandler(24);

    public final List<ListItem> items;

    public ItemList(List<? extends ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The caller's list is stored as given, not copied.
        this.items = (List<ListItem>) items;
    }
}
