// Stand-in for DivKit's Image schema (field defaults) (DivKit is not served here).
package app.core;

public final class ImageSchema {
    public static final Expression<Boolean> DEFAULT_FLAG = Expression.Factory.constant(Boolean.FALSE);

    private ImageSchema() {
    }
}
