// Stand-in for DivKit's count template (field defaults) (DivKit is not served here).
package app.core;

public final class CountTemplate {
    public static final FieldSpec DEFAULTS = new FieldSpec();

    private CountTemplate() {
    }
}
