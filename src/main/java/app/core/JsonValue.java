/*
 * Holders for typed variables read from JSON. Each of the seven nested classes wraps one variable
 * kind: color, dict, integer, number, boolean, string or url. The shared parser picks which one to
 * build from an object's type field.
 */
package app.core;

public abstract class JsonValue implements JsonModel {
    /**
     * ValueParser dispatches on the type name and falls back to registered components for names it
     * does not know.
     */
    public static final ValueParser parser = ValueParser.INSTANCE;

    public static final class ColorValue extends JsonValue {
        public final ColorVariable value;

        public ColorValue(ColorVariable value) {
            this.value = value;
        }
    }

    public static final class DictValue extends JsonValue {
        public final DictVariable value;

        public DictValue(DictVariable value) {
            this.value = value;
        }
    }

    public static final class IntegerValue extends JsonValue {
        public final IntegerVariable value;

        public IntegerValue(IntegerVariable value) {
            this.value = value;
        }
    }

    public static final class NumberValue extends JsonValue {
        public final NumberVariable value;

        public NumberValue(NumberVariable value) {
            this.value = value;
        }
    }

    public static final class BooleanValue extends JsonValue {
        public final BooleanVariable value;

        public BooleanValue(BooleanVariable value) {
            this.value = value;
        }
    }

    public static final class StringValue extends JsonValue {
        public final StringVariable value;

        public StringValue(StringVariable value) {
            this.value = value;
        }
    }

    public static final class UrlValue extends JsonValue {
        public final UrlVariable value;

        public UrlValue(UrlVariable value) {
            this.value = value;
        }
    }
}
