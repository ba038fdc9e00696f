/*
 * Node with a name that is handed two lists of other nodes through linkChildren.
 */
package app.core;

import java.util.List;

public interface NamedNode {
    String getName();

    void linkChildren(List<NamedNode> list, List<NamedNode> list2);
}
