// Stand-in for DivKit's element view binder (DivKit is not served here).
package app.core;

public final class ViewBinder {
    private ViewBinder() {
    }

    /** The style the element's data gives. */
    public static ViewStyles.Style getStyle(ElementData data) {
        return data.style;
    }
}
