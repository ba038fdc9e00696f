// Stand-in for DivKit's GradientColors schema (field defaults) (DivKit is not served here).
package app.core;

public final class GradientColorsSchema {
    public static final Expression<Long> DEFAULT_VALUE = Expression.Factory.constant(0L);

    private GradientColorsSchema() {
    }
}
