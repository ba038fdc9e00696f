// Stand-in for DivKit's text schema (field defaults) (DivKit is not served here).
package app.core;

public final class TextSchema {
    /** The type check of the text's string fields. */
    public static final TypeHelper<String> TYPE_HELPER = TypeValidators.TYPE_STRING;
    public static final SchemaDefaults DEFAULTS = new SchemaDefaults();

    private TextSchema() {
    }
}
