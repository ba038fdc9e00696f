// Stand-in for DivKit's opacity template (field defaults) (DivKit is not served here).
package app.core;

public final class OpacityTemplate {
    public static final FieldSpec DEFAULTS = new FieldSpec();

    private OpacityTemplate() {
    }
}
