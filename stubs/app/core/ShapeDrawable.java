// Stand-in for DivKit's shape drawable value (DivKit is not served here).
package app.core;

/**
 * A resolved shape: background color, corner radius, item height and width (fixed sizes), and stroke.
 */
public final class ShapeDrawable {
    final Expression<Integer> backgroundColor;
    final Object cornerRadius;
    final Object itemHeight;
    final Object itemWidth;
    final Stroke stroke;

    public ShapeDrawable(Expression<Integer> backgroundColor, Object cornerRadius, Object itemHeight, Object itemWidth,
                         Stroke stroke) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.stroke = stroke;
    }
}
