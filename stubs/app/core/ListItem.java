// Stand-in for DivKit's list item (DivKit is not served here).
package app.core;

public interface ListItem {
}
