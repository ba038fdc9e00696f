// Stand-in for DivKit's element data (DivKit is not served here).
package app.core;

/**
 * The data of an element; the style it gives its view.
 */
public final class ElementData {
    final ViewStyles.Style style;

    public ElementData(ViewStyles.Style style) {
        this.style = style;
    }
}
