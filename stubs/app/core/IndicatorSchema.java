// Stand-in for DivKit's Indicator schema (field defaults) (DivKit is not served here).
package app.core;

public final class IndicatorSchema {
    public static final Expression<Boolean> DEFAULT_FLAG = Expression.Factory.constant(Boolean.FALSE);

    private IndicatorSchema() {
    }
}
