// Stand-in for DivKit's type helpers of the field types (DivKit is not served here).
package app.core;

import android.net.Uri;

/**
 * One type check per field type, under the several names the copies use. Numbers arrive here already converted:
 * integers as Long, numbers as Double, colors as an Integer ARGB value.
 */
public final class TypeValidators {
    public static final TypeHelper<Long> LONG = new TypeHelper<>(0L, value -> value instanceof Long);
    public static final TypeHelper<Long> LONG_VALIDATOR = LONG;
    public static final TypeHelper<Long> TYPE_LONG = LONG;
    public static final TypeHelper<Long> longType = LONG;
    public static final TypeHelper<Long> INTEGER = LONG;

    public static final TypeHelper<Double> DOUBLE = new TypeHelper<>(0.0d, value -> value instanceof Double);
    public static final TypeHelper<Double> TYPE_DOUBLE = DOUBLE;
    public static final TypeHelper<Double> DOUBLE_VALIDATOR = DOUBLE;

    /** Any number, integer or not. */
    public static final TypeHelper<Number> NUMBER = new TypeHelper<>(0.0d, value -> value instanceof Number);

    public static final TypeHelper<Integer> COLOR = new TypeHelper<>(0, value -> value instanceof Integer);
    public static final TypeHelper<Integer> TYPE_COLOR = COLOR;

    public static final TypeHelper<Boolean> TYPE_BOOLEAN = new TypeHelper<>(Boolean.FALSE, value -> value instanceof Boolean);
    public static final TypeHelper<String> TYPE_STRING = new TypeHelper<>("", value -> value instanceof String);
    public static final TypeHelper<Uri> TYPE_URI = new TypeHelper<>(Uri.EMPTY, value -> value instanceof Uri);

    private TypeValidators() {
    }
}
