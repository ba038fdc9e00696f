// Stand-in for DivKit's double value (DivKit is not served here).
package app.core;

/**
 * A resolved double value: its expression.
 */
public final class DivDoubleValue implements JsonEntity {
    final Expression<Double> value;

    public DivDoubleValue(Expression<Double> value) {
        this.value = value;
    }
}
