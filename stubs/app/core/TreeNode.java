// Stand-in for DivKit's element tree (DivKit is not served here).
package app.core;

import java.util.List;

/**
 * One element of a layout. The kinds that hold other elements carry them in their details; the
 * other kinds hold none.
 */
public abstract class TreeNode {
    private TreeNode() {
    }

    /** A state element. */
    public static final class Named extends TreeNode {
        public final StateDetails details;

        public Named(StateDetails details) {
            this.details = details;
        }
    }

    /** A tabs element. */
    public static final class Grouped extends TreeNode {
        public final Tabs details;

        public Grouped(Tabs details) {
            this.details = details;
        }
    }

    /** A container element. */
    public static final class Single extends TreeNode {
        public final Children details;

        public Single(Children details) {
            this.details = details;
        }
    }

    /** A gallery element. */
    public static final class Multiple extends TreeNode {
        public final Items details;

        public Multiple(Items details) {
            this.details = details;
        }
    }

    /** A grid element. */
    public static final class WithList extends TreeNode {
        public final ListItems details;

        public WithList(ListItems details) {
            this.details = details;
        }
    }

    /** A pager element. */
    public static final class WithMap extends TreeNode {
        public final MapItems details;

        public WithMap(MapItems details) {
            this.details = details;
        }
    }

    /** The element kinds without children. */
    public static final class Leaf extends TreeNode {
    }

    public static final class Value extends TreeNode {
    }

    public static final class Key extends TreeNode {
    }

    public static final class Typed extends TreeNode {
    }

    public static final class Sized extends TreeNode {
    }

    public static final class Tagged extends TreeNode {
    }

    public static final class RawValue extends TreeNode {
    }

    public static final class StructKey extends TreeNode {
    }

    public static final class Compound extends TreeNode {
    }

    public static final class Empty extends TreeNode {
    }

    /** A tabs element's tabs, each with its div. */
    public static final class Tabs {
        public final List<NodeGroup.Entry> entries;

        public Tabs(List<NodeGroup.Entry> entries) {
            this.entries = entries;
        }
    }

    /** A container's children. */
    public static final class Children {
        public final List<TreeNode> children;

        public Children(List<TreeNode> children) {
            this.children = children;
        }
    }

    /** A gallery's items. */
    public static final class Items {
        public final List<TreeNode> items;

        public Items(List<TreeNode> items) {
            this.items = items;
        }
    }

    /** A grid's items. */
    public static final class ListItems {
        public final List<TreeNode> items2;

        public ListItems(List<TreeNode> items2) {
            this.items2 = items2;
        }
    }

    /** A pager's items. */
    public static final class MapItems {
        public final List<TreeNode> items3;

        public MapItems(List<TreeNode> items3) {
            this.items3 = items3;
        }
    }
}
