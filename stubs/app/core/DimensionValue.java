// Stand-in for DivKit's dimension value (DivKit is not served here).
package app.core;

/**
 * A resolved dimension: unit and value.
 */
public final class DimensionValue implements JsonEntity {
    final ValueExpression<SizeUnit> unit;
    final ValueExpression<Double> value;

    public DimensionValue(ValueExpression<SizeUnit> unit, ValueExpression<Double> value) {
        this.unit = unit;
        this.value = value;
    }
}
