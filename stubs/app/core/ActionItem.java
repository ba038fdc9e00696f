// Stand-in for DivKit's action item (DivKit is not served here).
package app.core;

public interface ActionItem {
}
