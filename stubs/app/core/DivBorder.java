// Stand-in for DivKit's border value (DivKit is not served here).
package app.core;

/**
 * A div border: whether it casts a shadow, the custom shadow if any, the corner radius and the stroke.
 */
public final class DivBorder {
    public final Expression<Boolean> hasShadow;
    public final Shadow shadow;
    final Expression<Long> cornerRadius;
    final Stroke stroke;

    public DivBorder(Expression<Boolean> hasShadow, Shadow shadow, Expression<Long> cornerRadius, Stroke stroke) {
        this.hasShadow = hasShadow;
        this.shadow = shadow;
        this.cornerRadius = cornerRadius;
        this.stroke = stroke;
    }
}
