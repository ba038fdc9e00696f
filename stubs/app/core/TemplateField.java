// Stand-in for DivKit's template field (DivKit is not served here).
package app.core;

/**
 * One field of a template as read from the template's JSON: the value itself, a reference ("$key") to the data key
 * that gives the value when the template is resolved, the parent template's field, or nothing.
 */
public final class TemplateField<T> {
    private static final TemplateField<Object> ABSENT = new TemplateField<>(null, null, false);

    private final T value;
    private final String reference;
    private final boolean overridable;

    private TemplateField(T value, String reference, boolean overridable) {
        this.value = value;
        this.reference = reference;
        this.overridable = overridable;
    }

    static <T> TemplateField<T> ofValue(T value, boolean overridable) {
        return new TemplateField<>(value, null, overridable);
    }

    static <T> TemplateField<T> ofReference(String reference, boolean overridable) {
        return new TemplateField<>(null, reference, overridable);
    }

    @SuppressWarnings("unchecked")
    static <T> TemplateField<T> absent() {
        return (TemplateField<T>) ABSENT;
    }

    /** The value read from the template, or null. */
    T value() {
        return value;
    }

    /** The data key named by the template, or null. */
    String reference() {
        return reference;
    }

    /** Whether a template that uses this one may replace the field. */
    boolean overridable() {
        return overridable;
    }

    @Override
    public String toString() {
        return reference != null ? "$" + reference : String.valueOf(value);
    }
}
