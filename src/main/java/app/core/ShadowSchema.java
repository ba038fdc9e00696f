package app.core;

/**
 * DivKit's shadow schema: the rule that ValueValidator reads. Only the DivKit copies use it.
 */
public final class ShadowSchema {
    /** Code 27 has no case of its own, so test applies the default rule: a double above zero. */
    public static final ValueValidator VALIDATOR = new ValueValidator(27);

    private ShadowSchema() {
    }
}
