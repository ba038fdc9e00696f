// Stand-in for DivKit's items template (field defaults) (DivKit is not served here).
package app.core;

public final class ItemsTemplate {
    public static final FieldSpec DEFAULTS = new FieldSpec();

    private ItemsTemplate() {
    }
}
