// Stand-in for DivKit's element orientation (DivKit is not served here).
package app.core;

/** The direction an element lays out its items in. */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
