// Stand-in for DivKit's Gallery schema (field defaults) (DivKit is not served here).
package app.core;

public final class GallerySchema {
    public static final Expression<Boolean> DEFAULT_FLAG = Expression.Factory.constant(Boolean.FALSE);

    private GallerySchema() {
    }
}
