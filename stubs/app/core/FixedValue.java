// Stand-in for DivKit's fixed pivot (DivKit is not served here).
package app.core;

/**
 * A pivot at a fixed distance.
 */
public final class FixedValue {
    final ExpressionValue<Double> value;

    public FixedValue(ExpressionValue<Double> value) {
        this.value = value;
    }
}
