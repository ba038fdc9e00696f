// Stand-in for DivKit's percentage pivot (DivKit is not served here).
package app.core;

/**
 * A pivot at a percentage of the size.
 */
public final class PercentagePivot {
    final ExpressionValue<Double> value;

    public PercentagePivot(ExpressionValue<Double> value) {
        this.value = value;
    }
}
