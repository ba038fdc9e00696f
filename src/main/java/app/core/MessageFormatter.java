package app.core;

/**
 * Outlined end of a data class's toString: the last value, then the closing character.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String appendAndClose(final StringBuilder builder, final long value, final char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
