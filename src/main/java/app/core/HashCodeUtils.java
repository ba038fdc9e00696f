package app.core;

/**
 * Outlined step of a data class's hashCode.
 */
public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    /**
     * Adds the value's hash to the running result, then multiplies by the factor (31 in
     * MessageDto).
     */
    public static int combine(final String value, final int result, final int factor) {
        return (result + value.hashCode()) * factor;
    }
}
