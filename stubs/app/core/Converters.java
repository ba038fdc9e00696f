// Stand-in for DivKit's parsing converters, under the name Converters that some copies use (DivKit is not served here).
package app.core;

public final class Converters {
    public static final LongConverter NUMBER_TO_LONG = ParsingConverters.NUMBER_TO_LONG;

    private Converters() {
    }
}
