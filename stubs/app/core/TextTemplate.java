// Stand-in for DivKit's text template (field defaults) (DivKit is not served here).
package app.core;

public final class TextTemplate {
    public static final FieldSpec DEFAULTS = new FieldSpec();

    private TextTemplate() {
    }
}
