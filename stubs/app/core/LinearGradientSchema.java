// Stand-in for DivKit's LinearGradient schema (field defaults) (DivKit is not served here).
package app.core;

public final class LinearGradientSchema {
    public static final Expression<Long> DEFAULT_ANGLE = Expression.Factory.constant(0L);

    private LinearGradientSchema() {
    }
}
