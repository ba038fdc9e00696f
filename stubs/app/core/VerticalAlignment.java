// Stand-in for DivKit's vertical alignment (DivKit is not served here).
package app.core;

public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM
}
