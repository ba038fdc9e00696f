// Stand-in for DivKit's delay template (field defaults) (DivKit is not served here).
package app.core;

public final class DelayTemplate {
    /** No delay unless the JSON gives one. */
    public static final ExpressionValue<Long> DEFAULT_VALUE = ExpressionValue.Factory.constant(0L);

    private DelayTemplate() {
    }
}
