package app.core;

import java.util.List;

public final class ItemList implements DataModel {
    public static final IndexedHandler EMPTY_FACTORY = new IndexedHandler(24);

    public final List<ListItem> items;

    public ItemList(List<? extends ListItem> items) {
        Preconditions.checkNotNullParameter(items, "items");
        // Keeps the caller's list itself, so later changes to that list show here.
        this.items = (List<ListItem>) items;
    }
}
