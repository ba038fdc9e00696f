// Stand-in for DivKit's shadow value (DivKit is not served here).
package app.core;

/**
 * A resolved shadow: alpha, blur, color and offset.
 */
public final class Shadow implements JsonEntity {
    final Expression<Double> alpha;
    final Expression<Long> blur;
    final Expression<Integer> color;
    final Offset offset;

    public Shadow(Expression<Double> alpha, Expression<Long> blur, Expression<Integer> color, Offset offset) {
        this.alpha = alpha;
        this.blur = blur;
        this.color = color;
        this.offset = offset;
    }
}
