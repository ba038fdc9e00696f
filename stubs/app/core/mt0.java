// Stand-in for DivKit's template field (R8 short name mt0) (DivKit is not served here).
package app.core;

/**
 * One field of a template as read from its JSON (see TemplateField).
 */
public final class mt0<T> {
    final TemplateField<T> field;

    mt0(TemplateField<T> field) {
        this.field = field;
    }

    @Override
    public String toString() {
        return String.valueOf(field);
    }
}
