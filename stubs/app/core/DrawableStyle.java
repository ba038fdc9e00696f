// Stand-in for DivKit's drawable style (DivKit is not served here).
package app.core;

/**
 * A rounded-rectangle style: color, height and corner radius (in dp).
 */
public final class DrawableStyle {
    final Expression<Integer> color;
    final Expression<Long> height;
    final Expression<Long> cornerRadius;

    public DrawableStyle(Expression<Integer> color, Expression<Long> height, Expression<Long> cornerRadius) {
        this.color = color;
        this.height = height;
        this.cornerRadius = cornerRadius;
    }
}
