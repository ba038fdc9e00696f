// Stand-in for a DivKit element with an orientation (DivKit is not served here).
package app.core;

/** An element whose orientation is an expression. */
public final class OrientationSource {
    public final Expression<Orientation> expression;

    public OrientationSource(Expression<Orientation> expression) {
        this.expression = expression;
    }
}
