package app.core;

/**
 * A string-building step that the compiler moved out of AppUtils.utf8Size.
 */
public final class MessageFormatting {
    private MessageFormatting() {
    }

    /** A builder holding first, firstValue, second and secondValue in that order. */
    public static StringBuilder concat(String first, int firstValue, String second, int secondValue) {
        return new StringBuilder().append(first).append(firstValue).append(second).append(secondValue);
    }
}
