// Stand-in for DivKit's horizontal alignment (DivKit is not served here).
package app.core;

public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
}
