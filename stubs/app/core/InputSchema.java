// Stand-in for DivKit's Input schema (field defaults) (DivKit is not served here).
package app.core;

public final class InputSchema {
    public static final Expression<Boolean> DEFAULT_FLAG = Expression.Factory.constant(Boolean.FALSE);

    private InputSchema() {
    }
}
