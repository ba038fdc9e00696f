// Stand-in for DivKit's Div (DivKit is not served here).
package app.core;

/**
 * A div of a layout; its base holds the properties that every kind of div has.
 */
public interface Div {
    DivBase getBase();
}
