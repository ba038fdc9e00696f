package app.core;

/**
 * DivKit's layout schema: the field defaults and rules that ValueValidator2 reads. Only the DivKit
 * copies use it.
 */
public final class LayoutSchema {
    public static final SchemaDefaults DEFAULTS = new SchemaDefaults();

    private LayoutSchema() {
    }

    public static final class Insets {
        /** Every side and the unit take their defaults. */
        public static final EdgeInsets DEFAULT = new EdgeInsets();

        private Insets() {
        }
    }

    public static final class Units {
        public static final ExpressionValue<SizeUnit> DEFAULT_UNIT = ExpressionValue.Factory.constant(SizeUnit.DP);

        private Units() {
        }
    }

    public static final class Rules {
        /** The rule of code 25: a list of at least one entry. */
        public static final ValueValidator2 VALIDATOR = new ValueValidator2(25);

        private Rules() {
        }
    }
}
