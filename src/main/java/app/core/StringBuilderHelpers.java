package app.core;

/**
 * String-building steps that the compiler moved out of AppUtils.
 */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    /** A builder holding prefix, value and suffix in that order. */
    public static StringBuilder startWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** A builder holding prefix, value and suffix in that order. */
    public static StringBuilder startWithLong(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** Appends the parts to the builder in order. */
    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }
}
