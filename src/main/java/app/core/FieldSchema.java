package app.core;

/**
 * DivKit's field schema: the rule that ValueValidator2 reads. Only the DivKit copies use it.
 */
public final class FieldSchema {
    /** The rule of code 14: a Long of zero or more. */
    public static final ValueValidator2 VALIDATOR = new ValueValidator2(14);

    private FieldSchema() {
    }
}
