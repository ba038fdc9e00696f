// Stand-in for DivKit's border helpers (DivKit is not served here).
package app.core;

public final class BorderUtils {
    private BorderUtils() {
    }

    /** True when there is no border, or it has neither corner radius, stroke nor custom shadow. */
    public static boolean isEmpty(DivBorder border) {
        return border == null || (border.cornerRadius == null && border.stroke == null && border.shadow == null);
    }
}
