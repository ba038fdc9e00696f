// Stand-in for DivKit's parsing converters (DivKit is not served here).
package app.core;

import android.net.Uri;
import kotlin.jvm.functions.Function1;

/**
 * The converters the readers apply to a raw JSON value before its type check. Several fields are the same converter
 * under the different names the copies use.
 */
public final class ParsingConverters {
    public static final DoubleConverter TO_DOUBLE = new DoubleConverter();
    public static final DoubleConverter NUMBER_TO_DOUBLE = TO_DOUBLE;
    public static final DoubleConverter DOUBLE_CONVERTER = TO_DOUBLE;
    public static final DoubleConverter toDouble = TO_DOUBLE;

    public static final app.core.LongConverter TO_LONG = new app.core.LongConverter();
    public static final app.core.LongConverter NUMBER_TO_LONG = TO_LONG;
    public static final app.core.LongConverter numberToLong = TO_LONG;
    public static final app.core.LongConverter toLong = TO_LONG;
    public static final LongConverter LONG_CONVERTER = new LongConverter();

    public static final ColorConverter TO_COLOR = new ColorConverter();
    public static final ColorConverter STRING_TO_COLOR = TO_COLOR;
    public static final ColorConverter STRING_TO_COLOR_INT = TO_COLOR;
    public static final ColorConverter toColor = TO_COLOR;

    public static final UriConverter STRING_TO_URI = new UriConverter();
    public static final UriConverter toUri = STRING_TO_URI;

    public static final BooleanConverter TO_BOOLEAN = new BooleanConverter();
    public static final BooleanConverter toBoolean = TO_BOOLEAN;

    private ParsingConverters() {
    }

    /** Number to Long, as the top-level LongConverter. */
    public static final class LongConverter implements Function1<Object, Long> {
        @Override
        public Long invoke(Object value) {
            return ((Number) value).longValue();
        }
    }

    /** String to android.net.Uri. */
    public static final class UriConverter implements Function1<Object, Uri> {
        @Override
        public Uri invoke(Object value) {
            return Uri.parse((String) value);
        }
    }

    /** A JSON boolean as is, or the numbers 1 and 0 as true and false; any other value is refused. */
    public static final class BooleanConverter implements Function1<Object, Boolean> {
        @Override
        public Boolean invoke(Object value) {
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
            long number = ((Number) value).longValue();
            if (number == 1L) {
                return Boolean.TRUE;
            }
            if (number == 0L) {
                return Boolean.FALSE;
            }
            throw new IllegalArgumentException("Unable to convert " + value + " to boolean");
        }
    }
}
