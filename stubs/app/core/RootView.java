// Stand-in for DivKit's root div view (DivKit is not served here).
package app.core;

/**
 * The root of a div layout; its data tag names the layout's data.
 */
public interface RootView {
    String getDataTag();
}
