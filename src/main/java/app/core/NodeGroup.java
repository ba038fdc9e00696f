package app.core;

/**
 * DivKit's tabs div: the field defaults that RangeValidator2 reads and the tab items that
 * TabItemAdapter shows. Only the DivKit copies use it.
 */
public final class NodeGroup {
    public static final DefaultSpec defaultSpec = new DefaultSpec();

    private NodeGroup() {
    }

    /** One tab as the div tree walk in AdsHelper reads it: its div. */
    public static final class Entry {
        public final Div value;

        public Entry(Div value) {
            this.value = value;
        }
    }

    /** One tab: its div, its title and the title's text style. */
    public static final class Item {
        public final Div div;
        public final Expression<String> title;
        public final TextStyle titleStyle;

        public Item(Div div, Expression<String> title, TextStyle titleStyle) {
            this.div = div;
            this.title = title;
            this.titleStyle = titleStyle;
        }
    }
}
