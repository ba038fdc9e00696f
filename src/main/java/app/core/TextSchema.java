package app.core;

/**
 * DivKit's text schema: the field defaults and rules that the DivKit validators (ValueValidator,
 * ValueValidator2) read. Only the DivKit copies use it.
 */
public final class TextSchema {
    /** The type check of the text's string fields. */
    public static final TypeHelper<String> TYPE_HELPER = TypeValidators.TYPE_STRING;
    public static final SchemaDefaults DEFAULTS = new SchemaDefaults();

    private TextSchema() {
    }

    public static final class Rules {
        /** The rule of code 10: a string of at least one character. */
        public static final ValueValidator2 VALIDATOR = new ValueValidator2(10);

        private Rules() {
        }
    }

    public static final class Units {
        public static final ExpressionValue<SizeUnit> DEFAULT_UNIT = ExpressionValue.Factory.constant(SizeUnit.DP);

        private Units() {
        }
    }
}
