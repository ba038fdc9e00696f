// Stand-in for DivKit's action item of a div (DivKit is not served here).
package app.core;

public interface DivActionItem {
}
